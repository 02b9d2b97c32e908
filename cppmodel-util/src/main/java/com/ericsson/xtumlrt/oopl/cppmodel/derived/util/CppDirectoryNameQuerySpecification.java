/*
 * Defines the cppDirectoryName query, which pairs a CPPDirectory with a name taken from the
 * component, model or package that refers to it. The query is exposed through a lazily created
 * singleton specification that builds typed matchers and matches. The nested GeneratedPQuery
 * describes the pattern as twelve alternative bodies. A directory matches a body when it equals
 * one directory feature of an owner; the target is then that owner's cpp name from
 * cppNamedElementCppName, or, for some model directories, that name with a "headers/" or "bodies/"
 * prefix added by the static evaluateExpression helpers. Parameters are always ordered source then
 * target, and the names, PParameter list, exported parameters and newMatch indices all rely on
 * that order.
 */
package com.ericsson.xtumlrt.oopl.cppmodel.derived.util;

import com.ericsson.xtumlrt.oopl.cppmodel.CPPDirectory;
import com.ericsson.xtumlrt.oopl.cppmodel.derived.CppDirectoryNameMatch;
import com.ericsson.xtumlrt.oopl.cppmodel.derived.CppDirectoryNameMatcher;
import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.incquery.runtime.api.IncQueryEngine;
import org.eclipse.incquery.runtime.api.impl.BaseGeneratedEMFPQuery;
import org.eclipse.incquery.runtime.api.impl.BaseGeneratedEMFQuerySpecification;
import org.eclipse.incquery.runtime.emf.types.EClassTransitiveInstancesKey;
import org.eclipse.incquery.runtime.emf.types.EStructuralFeatureInstancesKey;
import org.eclipse.incquery.runtime.exception.IncQueryException;
import org.eclipse.incquery.runtime.matchers.psystem.IExpressionEvaluator;
import org.eclipse.incquery.runtime.matchers.psystem.IValueProvider;
import org.eclipse.incquery.runtime.matchers.psystem.PBody;
import org.eclipse.incquery.runtime.matchers.psystem.PVariable;
import org.eclipse.incquery.runtime.matchers.psystem.annotations.PAnnotation;
import org.eclipse.incquery.runtime.matchers.psystem.basicdeferred.Equality;
import org.eclipse.incquery.runtime.matchers.psystem.basicdeferred.ExportedParameter;
import org.eclipse.incquery.runtime.matchers.psystem.basicdeferred.ExpressionEvaluation;
import org.eclipse.incquery.runtime.matchers.psystem.basicdeferred.NegativePatternCall;
import org.eclipse.incquery.runtime.matchers.psystem.basicenumerables.PositivePatternCall;
import org.eclipse.incquery.runtime.matchers.psystem.basicenumerables.TypeConstraint;
import org.eclipse.incquery.runtime.matchers.psystem.queries.PParameter;
import org.eclipse.incquery.runtime.matchers.psystem.queries.QueryInitializationException;
import org.eclipse.incquery.runtime.matchers.tuple.FlatTuple;

/** 
 * A pattern-specific query specification that can instantiate CppDirectoryNameMatcher in a type-safe way.
 * 
 * @see CppDirectoryNameMatcher
 * @see CppDirectoryNameMatch
 * 
 */
@SuppressWarnings("all")
public final class CppDirectoryNameQuerySpecification extends BaseGeneratedEMFQuerySpecification<CppDirectoryNameMatcher> {
  /**
   * Engine-level description of the pattern, giving its name, parameters and bodies. One shared
   * instance of it is wrapped by the outer specification.
   */
  static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private GeneratedPQuery() {
    }
    
    /**
     * The single instance handed to the outer constructor. Because the constructor is private, no
     * other instance can be created outside this class.
     */
    private final static CppDirectoryNameQuerySpecification.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * Qualified pattern name: the package prefix followed by cppDirectoryName.
     */
    public String getFullyQualifiedName() {
      return "com.ericsson.xtumlrt.oopl.cppmodel.derived.cppDirectoryName";
    }
    
    /**
     * The order here, source then target, must agree with getParameters, with the exported
     * parameters of every body and with the indices read in newMatch.
     */
    public List<String> getParameterNames() {
      return Arrays.asList("source","target");
    }
    
    /**
     * source is typed as CPPDirectory. target is declared as Object because bodies bind it either
     * to the value from cppNamedElementCppName or to a String built by an evaluator.
     */
    public List<PParameter> getParameters() {
    	return Arrays.asList(new PParameter("source", "com.ericsson.xtumlrt.oopl.cppmodel.CPPDirectory"),new PParameter("target", "java.lang.Object"));
    }
    
    /**
     * Builds the disjunction of bodies: a (source, target) pair matches when any one body matches.
     * Identical pairs produced by different bodies count once, because the engine's match sets
     * hold each tuple only once.
     */
    public Set<PBody> doGetContainedBodies() throws QueryInitializationException {
    	// The linked set keeps the bodies in the order they are added below.
    	Set<PBody> bodies = Sets.newLinkedHashSet();
    	// The instance() calls on the called specifications can throw IncQueryException, which the
    	// catch at the end converts.
    	try {
    		{
    			// Component header body. target is bound by cppNamedElementCppName(component,
    			// target), component must be a CPPComponent, and its headerDirectory value must be
    			// the same object as source. For example, if component C has headerDirectory D and
    			// cpp name N, the match is (D, N).
    			PBody body = new PBody(this);
    			// Within one PBody, getOrCreateVariableByName returns the same variable for the
    			// same name. Variables that share a name across different bodies therefore stay
    			// separate.
    			PVariable var_source = body.getOrCreateVariableByName("source");
    			PVariable var_target = body.getOrCreateVariableByName("target");
    			// component is not exported. It only links the called pattern to the feature
    			// constraint below.
    			PVariable var_component = body.getOrCreateVariableByName("component");
    			// Restricts source to CPPDirectory instances; EClassTransitiveInstancesKey also
    			// admits instances of subclasses.
    			new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPDirectory")));
    			// The exported order, source then target, fixes the tuple positions of every
    			// match.
    			body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
    			   new ExportedParameter(body, var_source, "source"),
        		   new ExportedParameter(body, var_target, "target")
    			));
    			// 	find cppNamedElementCppName(component,target)
    			new PositivePatternCall(body, new FlatTuple(var_component, var_target), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
    			// Narrows component to CPPComponent so that the headerDirectory feature below
    			// applies to it.
    			new TypeConstraint(body, new FlatTuple(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPComponent")));
    			// .virtual{0} holds the feature value until it is equated with source.
    			PVariable var_virtual0_ = body.getOrCreateVariableByName(".virtual{0}");
    			new TypeConstraint(body, new FlatTuple(var_component, var_virtual0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPComponent", "headerDirectory")));
    			// Unifies the feature value with source, so the only directory that matches is the
    			// one the component references.
    			new Equality(body, var_virtual0_, var_source);
    			bodies.add(body);
    		}
    		{
    			// Same shape as the component header body, but it goes through the bodyDirectory
    			// feature.
    			PBody body = new PBody(this);
    			PVariable var_source = body.getOrCreateVariableByName("source");
    			PVariable var_target = body.getOrCreateVariableByName("target");
    			PVariable var_component = body.getOrCreateVariableByName("component");
    			new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPDirectory")));
    			body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
    			   new ExportedParameter(body, var_source, "source"),
        		   new ExportedParameter(body, var_target, "target")
    			));
    			// 	find cppNamedElementCppName(component,target)
    			new PositivePatternCall(body, new FlatTuple(var_component, var_target), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
    			new TypeConstraint(body, new FlatTuple(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPComponent")));
    			PVariable var_virtual0_ = body.getOrCreateVariableByName(".virtual{0}");
    			new TypeConstraint(body, new FlatTuple(var_component, var_virtual0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPComponent", "bodyDirectory")));
    			new Equality(body, var_virtual0_, var_source);
    			bodies.add(body);
    		}
    		{
    			// Same shape again, through externalHeaderDirectory.
    			PBody body = new PBody(this);
    			PVariable var_source = body.getOrCreateVariableByName("source");
    			PVariable var_target = body.getOrCreateVariableByName("target");
    			PVariable var_component = body.getOrCreateVariableByName("component");
    			new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPDirectory")));
    			body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
    			   new ExportedParameter(body, var_source, "source"),
        		   new ExportedParameter(body, var_target, "target")
    			));
    			// 	find cppNamedElementCppName(component,target)
    			new PositivePatternCall(body, new FlatTuple(var_component, var_target), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
    			new TypeConstraint(body, new FlatTuple(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPComponent")));
    			PVariable var_virtual0_ = body.getOrCreateVariableByName(".virtual{0}");
    			new TypeConstraint(body, new FlatTuple(var_component, var_virtual0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPComponent", "externalHeaderDirectory")));
    			new Equality(body, var_virtual0_, var_source);
    			bodies.add(body);
    		}
    		{
    			// Same shape again, through externalBodySkeletonDirectory.
    			PBody body = new PBody(this);
    			PVariable var_source = body.getOrCreateVariableByName("source");
    			PVariable var_target = body.getOrCreateVariableByName("target");
    			PVariable var_component = body.getOrCreateVariableByName("component");
    			new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPDirectory")));
    			body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
    			   new ExportedParameter(body, var_source, "source"),
        		   new ExportedParameter(body, var_target, "target")
    			));
    			// 	find cppNamedElementCppName(component,target)
    			new PositivePatternCall(body, new FlatTuple(var_component, var_target), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
    			new TypeConstraint(body, new FlatTuple(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPComponent")));
    			PVariable var_virtual0_ = body.getOrCreateVariableByName(".virtual{0}");
    			new TypeConstraint(body, new FlatTuple(var_component, var_virtual0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPComponent", "externalBodySkeletonDirectory")));
    			new Equality(body, var_virtual0_, var_source);
    			bodies.add(body);
    		}
    		{
    			// Model header body used when SameModelDirectory holds for the model. Here target
    			// is the model's cpp name itself, with no prefix. For example, model M with cpp
    			// name N and headerDir D gives (D, N).
    			PBody body = new PBody(this);
    			PVariable var_source = body.getOrCreateVariableByName("source");
    			PVariable var_target = body.getOrCreateVariableByName("target");
    			PVariable var_model = body.getOrCreateVariableByName("model");
    			new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPDirectory")));
    			body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
    			   new ExportedParameter(body, var_source, "source"),
        		   new ExportedParameter(body, var_target, "target")
    			));
    			// 	find cppNamedElementCppName(model,target)
    			new PositivePatternCall(body, new FlatTuple(var_model, var_target), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
    			// Only CPPModel instances take part, which makes the headerDir feature below
    			// applicable.
    			new TypeConstraint(body, new FlatTuple(var_model), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel")));
    			PVariable var_virtual0_ = body.getOrCreateVariableByName(".virtual{0}");
    			new TypeConstraint(body, new FlatTuple(var_model, var_virtual0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel", "headerDir")));
    			// The equality comes before the SameModelDirectory call but binds the same model
    			// variable. The order of constraint creation does not change which tuples match.
    			new Equality(body, var_virtual0_, var_source);
    			// 	find SameModelDirectory(model)
    			new PositivePatternCall(body, new FlatTuple(var_model), SameModelDirectoryQuerySpecification.instance().getInternalQueryRepresentation());
    			bodies.add(body);
    		}
    		{
    			// Model header body used when SameModelDirectory does not hold. The cpp name goes
    			// into cppName, and target becomes "headers/" plus that name, so cpp name N gives
    			// (D, "headers/N"). The positive and negative calls keep this body and the
    			// previous one from both matching through the same model.
    			PBody body = new PBody(this);
    			PVariable var_source = body.getOrCreateVariableByName("source");
    			PVariable var_target = body.getOrCreateVariableByName("target");
    			PVariable var_model = body.getOrCreateVariableByName("model");
    			// cppName is kept apart from target because target here is computed from it rather
    			// than taken directly.
    			PVariable var_cppName = body.getOrCreateVariableByName("cppName");
    			new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPDirectory")));
    			body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
    			   new ExportedParameter(body, var_source, "source"),
        		   new ExportedParameter(body, var_target, "target")
    			));
    			// 	find cppNamedElementCppName(model,cppName)
    			new PositivePatternCall(body, new FlatTuple(var_model, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
    			new TypeConstraint(body, new FlatTuple(var_model), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel")));
    			PVariable var_virtual0_ = body.getOrCreateVariableByName(".virtual{0}");
    			new TypeConstraint(body, new FlatTuple(var_model, var_virtual0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel", "headerDir")));
    			new Equality(body, var_virtual0_, var_source);
    			// 	neg find SameModelDirectory(model)
    			new NegativePatternCall(body, new FlatTuple(var_model), SameModelDirectoryQuerySpecification.instance().getInternalQueryRepresentation());
    			// This binds a new pattern variable named ".virtual{1}". The equality above still
    			// constrains ".virtual{0}" to the headerDir value. If both variables had the same
    			// name they would merge, forcing the computed string to equal the directory
    			// object, and the body would never match.
    			PVariable var_virtual1_ = body.getOrCreateVariableByName(".virtual{1}");
    			// Computes the target string from cppName through evaluateExpression_6_1 and binds
    			// the result to .virtual{1}.
    			new ExpressionEvaluation(body, new IExpressionEvaluator() {
    				
    				@Override
    				public String getShortDescription() {
    					// Descriptive text for this evaluation. All four evaluators in this query
    					// return the same text.
    					return "Expression evaluation from pattern cppDirectoryName";
    				}
    				
    				@Override
    				public Iterable<String> getInputParameterNames() {
    					// Declares cppName as the only input. It must name a variable of this
    					// body, and the key read through provider.getValue below must match it.
    					return Arrays.asList("cppName");
    				}
    				
    				@Override
    				public Object evaluateExpression(IValueProvider provider) throws Exception {
    					// Reads the bound value of cppName, which is the model's name from
    					// cppNamedElementCppName.
    					Object var_cppName = provider.getValue("cppName");
    					// The helper's String becomes the value of .virtual{1}.
    					return CppDirectoryNameQuerySpecification.evaluateExpression_6_1(var_cppName);
    				}
    			}, var_virtual1_);
    			// Binds the exported target to the computed string.
    			new Equality(body, var_target, var_virtual1_);
    			bodies.add(body);
    		}
    		{
    			// Model body-directory body used when SameModelDirectory does not hold. target is
    			// "bodies/" plus the model's cpp name, built by evaluateExpression_7_1. Only this
    			// negative variant is listed for bodyDir. So when SameModelDirectory holds, the
    			// model's bodyDir is matched here only if another body also matches that same
    			// directory.
    			PBody body = new PBody(this);
    			PVariable var_source = body.getOrCreateVariableByName("source");
    			PVariable var_target = body.getOrCreateVariableByName("target");
    			PVariable var_model = body.getOrCreateVariableByName("model");
    			PVariable var_cppName = body.getOrCreateVariableByName("cppName");
    			new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPDirectory")));
    			body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
    			   new ExportedParameter(body, var_source, "source"),
        		   new ExportedParameter(body, var_target, "target")
    			));
    			// 	find cppNamedElementCppName(model,cppName)
    			new PositivePatternCall(body, new FlatTuple(var_model, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
    			new TypeConstraint(body, new FlatTuple(var_model), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel")));
    			PVariable var_virtual0_ = body.getOrCreateVariableByName(".virtual{0}");
    			new TypeConstraint(body, new FlatTuple(var_model, var_virtual0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel", "bodyDir")));
    			new Equality(body, var_virtual0_, var_source);
    			// 	neg find SameModelDirectory(model)
    			new NegativePatternCall(body, new FlatTuple(var_model), SameModelDirectoryQuerySpecification.instance().getInternalQueryRepresentation());
    			PVariable var_virtual1_ = body.getOrCreateVariableByName(".virtual{1}");
    			// The evaluator has the same shape as the header case but calls the body-directory
    			// helper.
    			new ExpressionEvaluation(body, new IExpressionEvaluator() {
    				
    				@Override
    				public String getShortDescription() {
    					return "Expression evaluation from pattern cppDirectoryName";
    				}
    				
    				@Override
    				public Iterable<String> getInputParameterNames() {
    					return Arrays.asList("cppName");
    				}
    				
    				@Override
    				public Object evaluateExpression(IValueProvider provider) throws Exception {
    					Object var_cppName = provider.getValue("cppName");
    					// The body-directory helper gives the "bodies/" prefix.
    					return CppDirectoryNameQuerySpecification.evaluateExpression_7_1(var_cppName);
    				}
    			}, var_virtual1_);
    			new Equality(body, var_target, var_virtual1_);
    			bodies.add(body);
    		}
    		{
    			// Model external header body used when SameModelExternalDirectory holds. target is
    			// the model's cpp name unchanged.
    			PBody body = new PBody(this);
    			PVariable var_source = body.getOrCreateVariableByName("source");
    			PVariable var_target = body.getOrCreateVariableByName("target");
    			PVariable var_model = body.getOrCreateVariableByName("model");
    			new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPDirectory")));
    			body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
    			   new ExportedParameter(body, var_source, "source"),
        		   new ExportedParameter(body, var_target, "target")
    			));
    			// 	find cppNamedElementCppName(model,target)
    			new PositivePatternCall(body, new FlatTuple(var_model, var_target), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
    			new TypeConstraint(body, new FlatTuple(var_model), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel")));
    			PVariable var_virtual0_ = body.getOrCreateVariableByName(".virtual{0}");
    			new TypeConstraint(body, new FlatTuple(var_model, var_virtual0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel", "externalHeaderDir")));
    			// Ties the model's externalHeaderDir value to source before the
    			// SameModelExternalDirectory check is applied to the same model.
    			new Equality(body, var_virtual0_, var_source);
    			// 	find SameModelExternalDirectory(model)
    			new PositivePatternCall(body, new FlatTuple(var_model), SameModelExternalDirectoryQuerySpecification.instance().getInternalQueryRepresentation());
    			bodies.add(body);
    		}
    		{
    			// External header counterpart used when SameModelExternalDirectory does not hold.
    			// target is "headers/" plus the cpp name, built by evaluateExpression_9_1; for
    			// example, cpp name N gives "headers/N".
    			PBody body = new PBody(this);
    			PVariable var_source = body.getOrCreateVariableByName("source");
    			PVariable var_target = body.getOrCreateVariableByName("target");
    			PVariable var_model = body.getOrCreateVariableByName("model");
    			PVariable var_cppName = body.getOrCreateVariableByName("cppName");
    			new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPDirectory")));
    			body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
    			   new ExportedParameter(body, var_source, "source"),
        		   new ExportedParameter(body, var_target, "target")
    			));
    			// 	find cppNamedElementCppName(model,cppName)
    			new PositivePatternCall(body, new FlatTuple(var_model, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
    			new TypeConstraint(body, new FlatTuple(var_model), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel")));
    			PVariable var_virtual0_ = body.getOrCreateVariableByName(".virtual{0}");
    			new TypeConstraint(body, new FlatTuple(var_model, var_virtual0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel", "externalHeaderDir")));
    			new Equality(body, var_virtual0_, var_source);
    			// 	neg find SameModelExternalDirectory(model)
    			new NegativePatternCall(body, new FlatTuple(var_model), SameModelExternalDirectoryQuerySpecification.instance().getInternalQueryRepresentation());
    			PVariable var_virtual1_ = body.getOrCreateVariableByName(".virtual{1}");
    			new ExpressionEvaluation(body, new IExpressionEvaluator() {
    				
    				@Override
    				public String getShortDescription() {
    					return "Expression evaluation from pattern cppDirectoryName";
    				}
    				
    				@Override
    				public Iterable<String> getInputParameterNames() {
    					return Arrays.asList("cppName");
    				}
    				
    				@Override
    				public Object evaluateExpression(IValueProvider provider) throws Exception {
    					Object var_cppName = provider.getValue("cppName");
    					// Calls the external header helper, whose result has the same prefix as in
    					// the model header case.
    					return CppDirectoryNameQuerySpecification.evaluateExpression_9_1(var_cppName);
    				}
    			}, var_virtual1_);
    			new Equality(body, var_target, var_virtual1_);
    			bodies.add(body);
    		}
    		{
    			// External body skeleton directory when SameModelExternalDirectory does not hold,
    			// giving "bodies/" plus the cpp name. As with bodyDir, only the negative variant
    			// is listed for this feature.
    			PBody body = new PBody(this);
    			PVariable var_source = body.getOrCreateVariableByName("source");
    			PVariable var_target = body.getOrCreateVariableByName("target");
    			PVariable var_model = body.getOrCreateVariableByName("model");
    			PVariable var_cppName = body.getOrCreateVariableByName("cppName");
    			new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPDirectory")));
    			body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
    			   new ExportedParameter(body, var_source, "source"),
        		   new ExportedParameter(body, var_target, "target")
    			));
    			// 	find cppNamedElementCppName(model,cppName)
    			new PositivePatternCall(body, new FlatTuple(var_model, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
    			new TypeConstraint(body, new FlatTuple(var_model), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel")));
    			PVariable var_virtual0_ = body.getOrCreateVariableByName(".virtual{0}");
    			new TypeConstraint(body, new FlatTuple(var_model, var_virtual0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel", "externalBodySkeletonDir")));
    			new Equality(body, var_virtual0_, var_source);
    			// 	neg find SameModelExternalDirectory(model)
    			new NegativePatternCall(body, new FlatTuple(var_model), SameModelExternalDirectoryQuerySpecification.instance().getInternalQueryRepresentation());
    			PVariable var_virtual1_ = body.getOrCreateVariableByName(".virtual{1}");
    			new ExpressionEvaluation(body, new IExpressionEvaluator() {
    				
    				@Override
    				public String getShortDescription() {
    					return "Expression evaluation from pattern cppDirectoryName";
    				}
    				
    				@Override
    				public Iterable<String> getInputParameterNames() {
    					return Arrays.asList("cppName");
    				}
    				
    				@Override
    				public Object evaluateExpression(IValueProvider provider) throws Exception {
    					Object var_cppName = provider.getValue("cppName");
    					// Calls the external body skeleton helper, which adds the "bodies/"
    					// prefix.
    					return CppDirectoryNameQuerySpecification.evaluateExpression_10_1(var_cppName);
    				}
    			}, var_virtual1_);
    			new Equality(body, var_target, var_virtual1_);
    			bodies.add(body);
    		}
    		{
    			// Package header body. target is the CPPPackage's cpp name, with no SameModel
    			// check and no prefix.
    			PBody body = new PBody(this);
    			PVariable var_source = body.getOrCreateVariableByName("source");
    			PVariable var_target = body.getOrCreateVariableByName("target");
    			PVariable var_pack = body.getOrCreateVariableByName("pack");
    			new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPDirectory")));
    			body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
    			   new ExportedParameter(body, var_source, "source"),
        		   new ExportedParameter(body, var_target, "target")
    			));
    			// 	find cppNamedElementCppName(pack,target)
    			new PositivePatternCall(body, new FlatTuple(var_pack, var_target), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
    			new TypeConstraint(body, new FlatTuple(var_pack), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPPackage")));
    			PVariable var_virtual0_ = body.getOrCreateVariableByName(".virtual{0}");
    			new TypeConstraint(body, new FlatTuple(var_pack, var_virtual0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPPackage", "headerDir")));
    			new Equality(body, var_virtual0_, var_source);
    			bodies.add(body);
    		}
    		{
    			// Package body-directory body. Like the header case, it is unprefixed and
    			// unconditioned.
    			PBody body = new PBody(this);
    			PVariable var_source = body.getOrCreateVariableByName("source");
    			PVariable var_target = body.getOrCreateVariableByName("target");
    			PVariable var_pack = body.getOrCreateVariableByName("pack");
    			new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPDirectory")));
    			body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
    			   new ExportedParameter(body, var_source, "source"),
        		   new ExportedParameter(body, var_target, "target")
    			));
    			// 	find cppNamedElementCppName(pack,target)
    			new PositivePatternCall(body, new FlatTuple(var_pack, var_target), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
    			new TypeConstraint(body, new FlatTuple(var_pack), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPPackage")));
    			PVariable var_virtual0_ = body.getOrCreateVariableByName(".virtual{0}");
    			new TypeConstraint(body, new FlatTuple(var_pack, var_virtual0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPPackage", "bodyDir")));
    			new Equality(body, var_virtual0_, var_source);
    			bodies.add(body);
    		}
    		// Marks the query with a QueryBasedFeature annotation whose feature attribute is
    		// "name". Under that convention, the source and target parameters serve as the owner
    		// and value of a derived name feature.
    		PAnnotation annotation = new PAnnotation("QueryBasedFeature");
    		annotation.addAttribute("feature", "name");
    		// The annotation is added only after every body was built without an
    		// IncQueryException.
    		addAnnotation(annotation);
    		return bodies;
    	} catch (IncQueryException ex) {
    		// Turns a failed load of a called specification into an exception this method is
    		// allowed to throw.
    		throw processDependencyException(ex);
    	}
    }
  }
  
  private CppDirectoryNameQuerySpecification() {
    // Every instance wraps the same GeneratedPQuery, so all specifications share one pattern
    // description.
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * @throws IncQueryException if the pattern definition could not be loaded
   * 
   */
  public static CppDirectoryNameQuerySpecification instance() throws IncQueryException {
    // The first read of LazyHolder.INSTANCE triggers that class's initialization, which creates
    // the specification exactly once.
    try{
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        // If construction fails during class initialization, the JVM raises
        // ExceptionInInitializerError. That error is converted here into an exception this method
        // may throw.
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected CppDirectoryNameMatcher instantiate(final IncQueryEngine engine) throws IncQueryException {
    // Builds the typed matcher on the given engine through CppDirectoryNameMatcher.on.
    return CppDirectoryNameMatcher.on(engine);
  }
  
  @Override
  public CppDirectoryNameMatch newEmptyMatch() {
    // Returns a match with no parameter values set, as built by CppDirectoryNameMatch.
    return CppDirectoryNameMatch.newEmptyMatch();
  }
  
  @Override
  public CppDirectoryNameMatch newMatch(final Object... parameters) {
    // parameters[0] is source and parameters[1] is target, following getParameterNames. A first
    // value that is not a CPPDirectory throws ClassCastException, and fewer than two values throw
    // ArrayIndexOutOfBoundsException.
    return CppDirectoryNameMatch.newMatch((CPPDirectory) parameters[0], parameters[1]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link CppDirectoryNameQuerySpecification} to be created  
   *     on demand, i.e. only if actually used by the user.
   */
  private static class LazyHolder {
    /**
     * Initialized when LazyHolder is first loaded, which happens on the first call to instance().
     */
    private final static CppDirectoryNameQuerySpecification INSTANCE = make();
    
    /**
     * The only place the specification is created, since the outer constructor is private.
     */
    public static CppDirectoryNameQuerySpecification make() {
      return new CppDirectoryNameQuerySpecification();
    }
  }
  
  // Directory name for a model header directory
  static String evaluateExpression_6_1(final Object cppName) {
    // For example, a cppName of "Core" gives "headers/Core".
    // A null input becomes the text "null", so the result would be "headers/null".
    return "headers/" + cppName;
  }
  
  // Directory name for a model body directory
  static String evaluateExpression_7_1(final Object cppName) {
    // Used by the model bodyDir body. For example, a cppName of "Core" gives "bodies/Core", and a
    // null input yields "bodies/null".
    return "bodies/" + cppName;
  }
  
  // Directory name for a model external header directory
  static String evaluateExpression_9_1(final Object cppName) {
    // Gives the same result as evaluateExpression_6_1 for the same input (for example, "Ext" gives
    // "headers/Ext"), but it is reached from the external header body.
    return "headers/" + cppName;
  }
  
  // Directory name for a model external body skeleton directory
  static String evaluateExpression_10_1(final Object cppName) {
    // For example, a cppName of "Ext" gives "bodies/Ext".
    return "bodies/" + cppName;
  }
}
