/*
 * Relates C++ source files in the model to generated file-name strings, and offers that relation
 * as a singleton IncQuery query specification from which matchers and match objects are built. The
 * pattern is a union of twenty bodies. Eighteen of them find an owner (class, external bridge,
 * component, model, package, port or protocol) whose file-valued feature points at the source,
 * take the owner's cppName and the source's extension, and join them with an optional fixed
 * suffix. The other two give make files constant names. Called patterns are reached through their
 * own specifications' instance() methods while the bodies are built.
 */
package com.ericsson.xtumlrt.oopl.cppmodel.derived.util;

import com.ericsson.xtumlrt.oopl.cppmodel.CPPSourceFile;
import com.ericsson.xtumlrt.oopl.cppmodel.derived.CppSourceFileGenerationNameMatch;
import com.ericsson.xtumlrt.oopl.cppmodel.derived.CppSourceFileGenerationNameMatcher;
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
import org.eclipse.incquery.runtime.matchers.psystem.basicenumerables.ConstantValue;
import org.eclipse.incquery.runtime.matchers.psystem.basicenumerables.PositivePatternCall;
import org.eclipse.incquery.runtime.matchers.psystem.basicenumerables.TypeConstraint;
import org.eclipse.incquery.runtime.matchers.psystem.queries.PParameter;
import org.eclipse.incquery.runtime.matchers.psystem.queries.QueryInitializationException;
import org.eclipse.incquery.runtime.matchers.tuple.FlatTuple;

/**
 * A pattern-specific query specification that can instantiate CppSourceFileGenerationNameMatcher in a type-safe way.
 * 
 * @see CppSourceFileGenerationNameMatcher
 * @see CppSourceFileGenerationNameMatch
 * 
 */
@SuppressWarnings("all")
public final class CppSourceFileGenerationNameQuerySpecification extends BaseGeneratedEMFQuerySpecification<CppSourceFileGenerationNameMatcher> {
  /**
   * Private, so the only specification object is the one LazyHolder creates. It passes the shared
   * GeneratedPQuery.INSTANCE to the base class, so each use of this specification works on the
   * same pattern definition object.
   */
  private CppSourceFileGenerationNameQuerySpecification() {
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * Holder for the initialization-on-demand idiom. The JVM runs this class's static initializer
   * only when LazyHolder.INSTANCE is first read, and class initialization is serialized by the
   * JVM. The specification is therefore built once, lazily, without explicit locking.
   */
  private static class LazyHolder {
    /**
     * Built through make() while the holder class initializes. If construction throws, the JVM
     * wraps the failure in ExceptionInInitializerError at that first access, and instance()
     * catches exactly that error type.
     */
    private final static CppSourceFileGenerationNameQuerySpecification INSTANCE = make();
    
    /**
     * Reachable only from inside this file because LazyHolder is private, and in the shown code it
     * is called only by the INSTANCE initializer. Calling it anywhere else would produce a second,
     * separate specification object.
     */
    public static CppSourceFileGenerationNameQuerySpecification make() {
      return new CppSourceFileGenerationNameQuerySpecification();
    }
  }
  
  /**
   * @return the singleton instance of the query specification
   * @throws IncQueryException if the pattern definition could not be loaded
   * 
   */
  public static CppSourceFileGenerationNameQuerySpecification instance() throws IncQueryException {
    // The first call reads LazyHolder.INSTANCE, which triggers the holder's initialization. Later
    // calls just return the field that is already built.
    try{
    	return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
    	// Hands the initializer error to the base class helper and throws what it returns. Callers
    	// then see a failure in the declared IncQueryException form rather than a raw JVM
    	// initialization error.
    	throw processInitializerError(err);
    }
  }
  
  @Override
  protected CppSourceFileGenerationNameMatcher instantiate(final IncQueryEngine engine) throws IncQueryException {
    // Called by the base class when a matcher is needed for a given engine. It delegates to the
    // matcher class's static on factory with that engine and adds no logic of its own.
    return CppSourceFileGenerationNameMatcher.on(engine);
  }
  
  @Override
  public CppSourceFileGenerationNameMatch newEmptyMatch() {
    // Produces a match object with neither source nor target set, through the match class's own
    // factory.
    return CppSourceFileGenerationNameMatch.newEmptyMatch();
  }
  
  @Override
  public CppSourceFileGenerationNameMatch newMatch(final Object... parameters) {
    // Arguments are positional in the order set by getParameters. Index 0 is the source and is
    // cast to CPPSourceFile, so a value of any other type throws ClassCastException. Index 1 is
    // the target and is passed through as a plain Object. Passing fewer than two arguments throws
    // ArrayIndexOutOfBoundsException, and any extra arguments are ignored.
    return CppSourceFileGenerationNameMatch.newMatch((CPPSourceFile) parameters[0], parameters[1]);
  }
  
  /**
   * The pattern definition behind {@link CppSourceFileGenerationNameQuerySpecification}.
   * 
   */
  static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    /**
     * Eagerly created single pattern definition, handed to the specification constructor. Because
     * it is a static field of this nested class, it is already initialized by the time LazyHolder
     * builds the specification and reads it.
     */
    private final static CppSourceFileGenerationNameQuerySpecification.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * Private, so INSTANCE is the only pattern definition object. No bodies are built here; they
     * are assembled in doGetContainedBodies.
     */
    private GeneratedPQuery() {
    }
    
    /**
     * Returns the fully qualified name of the PQuery, that is, the pattern name prefixed by the containing package name.
     * 
     * @return the fully qualified name of the PQuery
     * 
     */
    public String getFullyQualifiedName() {
      // Package path followed by the pattern name cppSourceFileGenerationName. The pattern is
      // identified by this string, so it must stay consistent with the pattern name whenever
      // either one is renamed.
      return "com.ericsson.xtumlrt.oopl.cppmodel.derived.cppSourceFileGenerationName";
    }
    
    /**
     * Returns the (ordered) list of the names of all parameters.
     * 
     * @return the parameter names
     * 
     */
    public List<String> getParameterNames() {
      // Order matters. Position 0 is source and position 1 is target, and this must match
      // getParameters, the ExportedParameter list of every body below, and the array indexes that
      // newMatch reads.
      return Arrays.asList("source","target");
    }
    
    /**
     * Returns the (ordered) list of the parameters of the PQuery.
     * 
     * @return the parameters
     * 
     */
    public List<PParameter> getParameters() {
      // Types source by the Java class name of CPPSourceFile and target as java.lang.Object. Each
      // of the twenty bodies binds target to a String, either a concatenation result or a string
      // constant. Callers therefore receive target as an Object they can cast. The names given
      // here must equal those returned by getParameterNames.
      return Arrays.asList(
      new PParameter("source", "com.ericsson.xtumlrt.oopl.cppmodel.CPPSourceFile"),
      new PParameter("target", "java.lang.Object")
      );
    }
    
    /**
     * Returns the BODIES of the PQuery.
     * 
     * @return the collection of bodies
     * @throws QueryInitializationException if the query is not in a state in which the bodies can be queried.
     * 
     */
    @SuppressWarnings("restriction")
    @Override
    public Set<PBody> doGetContainedBodies() throws QueryInitializationException {
      // A LinkedHashSet returns the bodies in the order they are added below. A (source, target)
      // pair matches the pattern when any single body matches, so the result is the union of all
      // bodies' matches. A file referenced by several owners or features therefore gets one target
      // per referencing body match, not a single name.
      Set<PBody> bodies = Sets.newLinkedHashSet();
      // All body construction shares one try block. An IncQueryException raised while looking up
      // any called pattern's specification through its instance() method is handled once, at the
      // end.
      try {
      	{
      		// First body: a class's headerFile. Each block creates its own PBody, so variable
      		// names such as class, cppName and .virtual{0} are local to that block and do not
      		// clash with the same names in other bodies.
      		PBody body = new PBody(this);
      		// getOrCreateVariableByName makes each named variable once per body and returns the
      		// same variable when asked for that name again. That shared identity is how the
      		// constraints below pass bindings between each other.
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		// class, cppName and ext are not exported, so they are existential helpers. A match
      		// needs some values for them, but those values are not part of the (source, target)
      		// result, and different helper bindings yielding the same pair collapse into one
      		// match.
      		PVariable var_class = body.getOrCreateVariableByName("class");
      		PVariable var_cppName = body.getOrCreateVariableByName("cppName");
      		PVariable var_ext = body.getOrCreateVariableByName("ext");
      		
      		// A transitive-instances key, so instances of CPPSourceFile subclasses also satisfy
      		// this constraint. The classifier is looked up by the metamodel namespace URI and
      		// class name when the body is built.
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
      		
      		// Only source and target are exported, in that order, which makes them the pattern's
      		// two parameters. Reordering them here without changing getParameters would misalign
      		// results with newMatch.
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// 	find cppName(class, cppName)
      		new PositivePatternCall(body, new FlatTuple(var_class, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	CPPClass.class(class)
      		new TypeConstraint(body, new FlatTuple(var_class), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPClass")));
      		
      		// 	CPPClass.headerFile(class, source)
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		// Navigates the headerFile reference from class into the placeholder .virtual{0}. A
      		// class whose headerFile is unset yields no tuple here, so it contributes nothing to
      		// this body.
      		new TypeConstraint(body, new FlatTuple(var_class, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPClass", "headerFile")));
      		
      		// Unifies the referenced file with source. This body therefore matches only a source
      		// file that is the headerFile of some class, and the placeholder is how the feature
      		// navigation is tied to the exported variable.
      		new Equality(body, var__virtual_0_, var_source);
      		
      		// 	find cppSourceFileExtension(source, ext)
      		new PositivePatternCall(body, new FlatTuple(var_source, var_ext), CppSourceFileExtensionQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	target == eval(cppName + ext)
      		PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      		// Computes the file name into .virtual{1} from the bound cppName and ext. The
      		// evaluator's return value becomes the value of that placeholder, which is then tied
      		// to target below.
      		new ExpressionEvaluation(body, new IExpressionEvaluator() {
      		    
      		    @Override
      		    public String getShortDescription() {
      		        return "Expression evaluation from pattern cppSourceFileGenerationName";
      		    }
      		    
      		    @Override
      		    public String evaluateExpression(IValueProvider provider) throws Exception {
      		        // Reads bindings by variable name, so each string must name a variable created
      		        // in this body. cppName stays an Object because it is only ever used in string
      		        // concatenation.
      		        Object var_cppName = provider.getValue("cppName");
      		        // Cast to String. A binding of another type would throw ClassCastException
      		        // inside the evaluator, and because evaluateExpression is declared to throw
      		        // Exception, that error is passed on to the engine.
      		        String var_ext = (String) provider.getValue("ext");
      		        {
      		            // Delegates to the static helper for body 1, which joins cppName and ext
      		            // with no suffix. For illustrative values Foo and .h, the result is Foo.h.
      		            return evaluateExpression_1_1(var_cppName, var_ext);
      		        }
      		    }
      		    
      		    @Override
      		    public Iterable<String> getInputParameterNames() {
      		        // Declares which variables the engine must supply before it calls
      		        // evaluateExpression. The set must include every name read through
      		        // provider.getValue above, here cppName and ext. A fresh HashSet is built on
      		        // each call.
      		        return Sets.newHashSet("cppName", "ext"
      		        );
      		    }
      		}, var__virtual_1_);
      		
      		// target appears in no other constraint of this body, so this equality is what binds
      		// it, to the computed string.
      		new Equality(body, var_target, var__virtual_1_);
      		// Adds the finished body. Bodies are independent alternatives, so adding them in a
      		// different order would not change which pairs match.
      		bodies.add(body);
      	}
      	{
      		// Second body: a class's bodyFile, again named cppName plus ext with no suffix. A
      		// class's header and body file names share the cppName part and differ only in the ext
      		// the extension pattern gives each file.
      		PBody body = new PBody(this);
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		PVariable var_class = body.getOrCreateVariableByName("class");
      		PVariable var_cppName = body.getOrCreateVariableByName("cppName");
      		PVariable var_ext = body.getOrCreateVariableByName("ext");
      		
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
      		
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// 	find cppName(class, cppName)
      		new PositivePatternCall(body, new FlatTuple(var_class, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	CPPClass.class(class)
      		new TypeConstraint(body, new FlatTuple(var_class), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPClass")));
      		
      		// 	CPPClass.bodyFile(class, source)
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		// Same navigation as the header body but through bodyFile. A class with both files set
      		// contributes two matches, one from each body, each for a different source.
      		new TypeConstraint(body, new FlatTuple(var_class, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPClass", "bodyFile")));
      		
      		new Equality(body, var__virtual_0_, var_source);
      		
      		// 	find cppSourceFileExtension(source, ext)
      		new PositivePatternCall(body, new FlatTuple(var_source, var_ext), CppSourceFileExtensionQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	target == eval(cppName + ext)
      		PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      		new ExpressionEvaluation(body, new IExpressionEvaluator() {
      		    
      		    @Override
      		    public String getShortDescription() {
      		        return "Expression evaluation from pattern cppSourceFileGenerationName";
      		    }
      		    
      		    @Override
      		    public String evaluateExpression(IValueProvider provider) throws Exception {
      		        Object var_cppName = provider.getValue("cppName");
      		        String var_ext = (String) provider.getValue("ext");
      		        {
      		            // Body 2 helper, identical in effect to body 1: cppName followed directly
      		            // by ext.
      		            return evaluateExpression_2_1(var_cppName, var_ext);
      		        }
      		    }
      		    
      		    @Override
      		    public Iterable<String> getInputParameterNames() {
      		        return Sets.newHashSet("cppName", "ext"
      		        );
      		    }
      		}, var__virtual_1_);
      		
      		new Equality(body, var_target, var__virtual_1_);
      		bodies.add(body);
      	}
      	{
      		// Third body: an external bridge's headerFile. It follows the same rule as classes,
      		// cppName plus ext, with externalBridge as the owner variable.
      		PBody body = new PBody(this);
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		PVariable var_externalBridge = body.getOrCreateVariableByName("externalBridge");
      		PVariable var_cppName = body.getOrCreateVariableByName("cppName");
      		PVariable var_ext = body.getOrCreateVariableByName("ext");
      		
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
      		
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// 	find cppName(externalBridge, cppName)
      		new PositivePatternCall(body, new FlatTuple(var_externalBridge, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	CPPExternalBridge.class(externalBridge)
      		new TypeConstraint(body, new FlatTuple(var_externalBridge), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPExternalBridge")));
      		
      		// 	CPPExternalBridge.headerFile(externalBridge, source)
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		// The feature is looked up on the CPPExternalBridge class, so only external bridges
      		// are navigated here. The type constraint on externalBridge above limits the owner to
      		// that class as well.
      		new TypeConstraint(body, new FlatTuple(var_externalBridge, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPExternalBridge", "headerFile")));
      		
      		new Equality(body, var__virtual_0_, var_source);
      		
      		// 	find cppSourceFileExtension(source, ext)
      		new PositivePatternCall(body, new FlatTuple(var_source, var_ext), CppSourceFileExtensionQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	target == eval(cppName + ext)
      		PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      		new ExpressionEvaluation(body, new IExpressionEvaluator() {
      		    
      		    @Override
      		    public String getShortDescription() {
      		        return "Expression evaluation from pattern cppSourceFileGenerationName";
      		    }
      		    
      		    @Override
      		    public String evaluateExpression(IValueProvider provider) throws Exception {
      		        Object var_cppName = provider.getValue("cppName");
      		        String var_ext = (String) provider.getValue("ext");
      		        {
      		            return evaluateExpression_3_1(var_cppName, var_ext);
      		        }
      		    }
      		    
      		    @Override
      		    public Iterable<String> getInputParameterNames() {
      		        return Sets.newHashSet("cppName", "ext"
      		        );
      		    }
      		}, var__virtual_1_);
      		
      		new Equality(body, var_target, var__virtual_1_);
      		bodies.add(body);
      	}
      	{
      		// Fourth body: an external bridge's bodyFile, named cppName plus ext like the bridge
      		// header body.
      		PBody body = new PBody(this);
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		PVariable var_externalBridge = body.getOrCreateVariableByName("externalBridge");
      		PVariable var_cppName = body.getOrCreateVariableByName("cppName");
      		PVariable var_ext = body.getOrCreateVariableByName("ext");
      		
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
      		
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// 	find cppName(externalBridge, cppName)
      		new PositivePatternCall(body, new FlatTuple(var_externalBridge, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	CPPExternalBridge.class(externalBridge)
      		new TypeConstraint(body, new FlatTuple(var_externalBridge), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPExternalBridge")));
      		
      		// 	CPPExternalBridge.bodyFile(externalBridge, source)
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		new TypeConstraint(body, new FlatTuple(var_externalBridge, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPExternalBridge", "bodyFile")));
      		
      		new Equality(body, var__virtual_0_, var_source);
      		
      		// 	find cppSourceFileExtension(source, ext)
      		new PositivePatternCall(body, new FlatTuple(var_source, var_ext), CppSourceFileExtensionQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	target == eval(cppName + ext)
      		PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      		new ExpressionEvaluation(body, new IExpressionEvaluator() {
      		    
      		    @Override
      		    public String getShortDescription() {
      		        return "Expression evaluation from pattern cppSourceFileGenerationName";
      		    }
      		    
      		    @Override
      		    public String evaluateExpression(IValueProvider provider) throws Exception {
      		        Object var_cppName = provider.getValue("cppName");
      		        String var_ext = (String) provider.getValue("ext");
      		        {
      		            return evaluateExpression_4_1(var_cppName, var_ext);
      		        }
      		    }
      		    
      		    @Override
      		    public Iterable<String> getInputParameterNames() {
      		        return Sets.newHashSet("cppName", "ext"
      		        );
      		    }
      		}, var__virtual_1_);
      		
      		new Equality(body, var_target, var__virtual_1_);
      		bodies.add(body);
      	}
      	{
      		// Fifth body: a component's mainHeaderFile. This is the first body that inserts a
      		// fixed suffix between cppName and ext.
      		PBody body = new PBody(this);
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		PVariable var_component = body.getOrCreateVariableByName("component");
      		PVariable var_cppName = body.getOrCreateVariableByName("cppName");
      		PVariable var_ext = body.getOrCreateVariableByName("ext");
      		
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
      		
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// 	find cppName(component, cppName)
      		new PositivePatternCall(body, new FlatTuple(var_component, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	CPPComponent.class(component)
      		new TypeConstraint(body, new FlatTuple(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPComponent")));
      		
      		// 	CPPComponent.mainHeaderFile(component, source)
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		new TypeConstraint(body, new FlatTuple(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPComponent", "mainHeaderFile")));
      		
      		new Equality(body, var__virtual_0_, var_source);
      		
      		// 	find cppSourceFileExtension(source, ext)
      		new PositivePatternCall(body, new FlatTuple(var_source, var_ext), CppSourceFileExtensionQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	target == eval(cppName + "_main" + ext)
      		PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      		// The evaluator builds cppName plus _main plus ext. For illustrative values Sys and
      		// .hh, the result is Sys_main.hh.
      		new ExpressionEvaluation(body, new IExpressionEvaluator() {
      		    
      		    @Override
      		    public String getShortDescription() {
      		        return "Expression evaluation from pattern cppSourceFileGenerationName";
      		    }
      		    
      		    @Override
      		    public String evaluateExpression(IValueProvider provider) throws Exception {
      		        Object var_cppName = provider.getValue("cppName");
      		        String var_ext = (String) provider.getValue("ext");
      		        {
      		            return evaluateExpression_5_1(var_cppName, var_ext);
      		        }
      		    }
      		    
      		    @Override
      		    public Iterable<String> getInputParameterNames() {
      		        return Sets.newHashSet("cppName", "ext"
      		        );
      		    }
      		}, var__virtual_1_);
      		
      		new Equality(body, var_target, var__virtual_1_);
      		bodies.add(body);
      	}
      	{
      		// Sixth body: a component's declarationHeaderFile, named with the _decl suffix. For
      		// Sys and .hh, the name is Sys_decl.hh.
      		PBody body = new PBody(this);
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		PVariable var_component = body.getOrCreateVariableByName("component");
      		PVariable var_cppName = body.getOrCreateVariableByName("cppName");
      		PVariable var_ext = body.getOrCreateVariableByName("ext");
      		
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
      		
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// 	find cppName(component, cppName)
      		new PositivePatternCall(body, new FlatTuple(var_component, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	CPPComponent.class(component)
      		new TypeConstraint(body, new FlatTuple(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPComponent")));
      		
      		// 	CPPComponent.declarationHeaderFile(component, source)
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		new TypeConstraint(body, new FlatTuple(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPComponent", "declarationHeaderFile")));
      		
      		new Equality(body, var__virtual_0_, var_source);
      		
      		// 	find cppSourceFileExtension(source, ext)
      		new PositivePatternCall(body, new FlatTuple(var_source, var_ext), CppSourceFileExtensionQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	target == eval(cppName + "_decl" + ext)
      		PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      		new ExpressionEvaluation(body, new IExpressionEvaluator() {
      		    
      		    @Override
      		    public String getShortDescription() {
      		        return "Expression evaluation from pattern cppSourceFileGenerationName";
      		    }
      		    
      		    @Override
      		    public String evaluateExpression(IValueProvider provider) throws Exception {
      		        Object var_cppName = provider.getValue("cppName");
      		        String var_ext = (String) provider.getValue("ext");
      		        {
      		            return evaluateExpression_6_1(var_cppName, var_ext);
      		        }
      		    }
      		    
      		    @Override
      		    public Iterable<String> getInputParameterNames() {
      		        return Sets.newHashSet("cppName", "ext"
      		        );
      		    }
      		}, var__virtual_1_);
      		
      		new Equality(body, var_target, var__virtual_1_);
      		bodies.add(body);
      	}
      	{
      		// Seventh body: a component's definitionHeaderFile, named with the _def suffix. For
      		// Sys and .hh, the name is Sys_def.hh.
      		PBody body = new PBody(this);
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		PVariable var_component = body.getOrCreateVariableByName("component");
      		PVariable var_cppName = body.getOrCreateVariableByName("cppName");
      		PVariable var_ext = body.getOrCreateVariableByName("ext");
      		
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
      		
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// 	find cppName(component, cppName)
      		new PositivePatternCall(body, new FlatTuple(var_component, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	CPPComponent.class(component)
      		new TypeConstraint(body, new FlatTuple(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPComponent")));
      		
      		// 	CPPComponent.definitionHeaderFile(component, source)
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		new TypeConstraint(body, new FlatTuple(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPComponent", "definitionHeaderFile")));
      		
      		new Equality(body, var__virtual_0_, var_source);
      		
      		// 	find cppSourceFileExtension(source, ext)
      		new PositivePatternCall(body, new FlatTuple(var_source, var_ext), CppSourceFileExtensionQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	target == eval(cppName + "_def" + ext)
      		PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      		new ExpressionEvaluation(body, new IExpressionEvaluator() {
      		    
      		    @Override
      		    public String getShortDescription() {
      		        return "Expression evaluation from pattern cppSourceFileGenerationName";
      		    }
      		    
      		    @Override
      		    public String evaluateExpression(IValueProvider provider) throws Exception {
      		        Object var_cppName = provider.getValue("cppName");
      		        String var_ext = (String) provider.getValue("ext");
      		        {
      		            return evaluateExpression_7_1(var_cppName, var_ext);
      		        }
      		    }
      		    
      		    @Override
      		    public Iterable<String> getInputParameterNames() {
      		        return Sets.newHashSet("cppName", "ext"
      		        );
      		    }
      		}, var__virtual_1_);
      		
      		new Equality(body, var_target, var__virtual_1_);
      		bodies.add(body);
      	}
      	{
      		// Eighth body: a component's mainBodyFile. It uses the same _main suffix as
      		// mainHeaderFile, so the two file names for one component differ only if the extension
      		// pattern gives the two files different ext values.
      		PBody body = new PBody(this);
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		PVariable var_component = body.getOrCreateVariableByName("component");
      		PVariable var_cppName = body.getOrCreateVariableByName("cppName");
      		PVariable var_ext = body.getOrCreateVariableByName("ext");
      		
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
      		
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// 	find cppName(component, cppName)
      		new PositivePatternCall(body, new FlatTuple(var_component, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	CPPComponent.class(component)
      		new TypeConstraint(body, new FlatTuple(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPComponent")));
      		
      		// 	CPPComponent.mainBodyFile(component, source)
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		new TypeConstraint(body, new FlatTuple(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPComponent", "mainBodyFile")));
      		
      		new Equality(body, var__virtual_0_, var_source);
      		
      		// 	find cppSourceFileExtension(source, ext)
      		new PositivePatternCall(body, new FlatTuple(var_source, var_ext), CppSourceFileExtensionQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	target == eval(cppName + "_main" + ext)
      		PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      		new ExpressionEvaluation(body, new IExpressionEvaluator() {
      		    
      		    @Override
      		    public String getShortDescription() {
      		        return "Expression evaluation from pattern cppSourceFileGenerationName";
      		    }
      		    
      		    @Override
      		    public String evaluateExpression(IValueProvider provider) throws Exception {
      		        Object var_cppName = provider.getValue("cppName");
      		        String var_ext = (String) provider.getValue("ext");
      		        {
      		            return evaluateExpression_8_1(var_cppName, var_ext);
      		        }
      		    }
      		    
      		    @Override
      		    public Iterable<String> getInputParameterNames() {
      		        return Sets.newHashSet("cppName", "ext"
      		        );
      		    }
      		}, var__virtual_1_);
      		
      		new Equality(body, var_target, var__virtual_1_);
      		bodies.add(body);
      	}
      	{
      		// Ninth body: a model's declarationHeaderFile, using the same _decl suffix as
      		// components. A model and a component with equal cppName and ext would therefore map
      		// to equal names.
      		PBody body = new PBody(this);
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		PVariable var_model = body.getOrCreateVariableByName("model");
      		PVariable var_cppName = body.getOrCreateVariableByName("cppName");
      		PVariable var_ext = body.getOrCreateVariableByName("ext");
      		
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
      		
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// 	find cppName(model, cppName)
      		new PositivePatternCall(body, new FlatTuple(var_model, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	CPPModel.class(model)
      		new TypeConstraint(body, new FlatTuple(var_model), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel")));
      		
      		// 	CPPModel.declarationHeaderFile(model, source)
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		new TypeConstraint(body, new FlatTuple(var_model, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel", "declarationHeaderFile")));
      		
      		new Equality(body, var__virtual_0_, var_source);
      		
      		// 	find cppSourceFileExtension(source, ext)
      		new PositivePatternCall(body, new FlatTuple(var_source, var_ext), CppSourceFileExtensionQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	target == eval(cppName + "_decl" + ext)
      		PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      		new ExpressionEvaluation(body, new IExpressionEvaluator() {
      		    
      		    @Override
      		    public String getShortDescription() {
      		        return "Expression evaluation from pattern cppSourceFileGenerationName";
      		    }
      		    
      		    @Override
      		    public String evaluateExpression(IValueProvider provider) throws Exception {
      		        Object var_cppName = provider.getValue("cppName");
      		        String var_ext = (String) provider.getValue("ext");
      		        {
      		            return evaluateExpression_9_1(var_cppName, var_ext);
      		        }
      		    }
      		    
      		    @Override
      		    public Iterable<String> getInputParameterNames() {
      		        return Sets.newHashSet("cppName", "ext"
      		        );
      		    }
      		}, var__virtual_1_);
      		
      		new Equality(body, var_target, var__virtual_1_);
      		bodies.add(body);
      	}
      	{
      		// Tenth body: a model's definitionHeaderFile, named cppName plus _def plus ext, the
      		// same rule as for components.
      		PBody body = new PBody(this);
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		PVariable var_model = body.getOrCreateVariableByName("model");
      		PVariable var_cppName = body.getOrCreateVariableByName("cppName");
      		PVariable var_ext = body.getOrCreateVariableByName("ext");
      		
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
      		
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// 	find cppName(model, cppName)
      		new PositivePatternCall(body, new FlatTuple(var_model, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	CPPModel.class(model)
      		new TypeConstraint(body, new FlatTuple(var_model), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel")));
      		
      		// 	CPPModel.definitionHeaderFile(model, source)
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		new TypeConstraint(body, new FlatTuple(var_model, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel", "definitionHeaderFile")));
      		
      		new Equality(body, var__virtual_0_, var_source);
      		
      		// 	find cppSourceFileExtension(source, ext)
      		new PositivePatternCall(body, new FlatTuple(var_source, var_ext), CppSourceFileExtensionQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	target == eval(cppName + "_def" + ext)
      		PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      		new ExpressionEvaluation(body, new IExpressionEvaluator() {
      		    
      		    @Override
      		    public String getShortDescription() {
      		        return "Expression evaluation from pattern cppSourceFileGenerationName";
      		    }
      		    
      		    @Override
      		    public String evaluateExpression(IValueProvider provider) throws Exception {
      		        Object var_cppName = provider.getValue("cppName");
      		        String var_ext = (String) provider.getValue("ext");
      		        {
      		            return evaluateExpression_10_1(var_cppName, var_ext);
      		        }
      		    }
      		    
      		    @Override
      		    public Iterable<String> getInputParameterNames() {
      		        return Sets.newHashSet("cppName", "ext"
      		        );
      		    }
      		}, var__virtual_1_);
      		
      		new Equality(body, var_target, var__virtual_1_);
      		bodies.add(body);
      	}
      	{
      		// Eleventh body: a model's apiHeaderFile. The _api suffix appears only here.
      		PBody body = new PBody(this);
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		PVariable var_model = body.getOrCreateVariableByName("model");
      		PVariable var_cppName = body.getOrCreateVariableByName("cppName");
      		PVariable var_ext = body.getOrCreateVariableByName("ext");
      		
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
      		
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// 	find cppName(model, cppName)
      		new PositivePatternCall(body, new FlatTuple(var_model, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	CPPModel.class(model)
      		new TypeConstraint(body, new FlatTuple(var_model), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel")));
      		
      		// 	CPPModel.apiHeaderFile(model, source)
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		new TypeConstraint(body, new FlatTuple(var_model, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel", "apiHeaderFile")));
      		
      		new Equality(body, var__virtual_0_, var_source);
      		
      		// 	find cppSourceFileExtension(source, ext)
      		new PositivePatternCall(body, new FlatTuple(var_source, var_ext), CppSourceFileExtensionQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	target == eval(cppName + "_api" + ext)
      		PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      		// Produces cppName plus _api plus ext. For illustrative values App and .h, the result
      		// is App_api.h.
      		new ExpressionEvaluation(body, new IExpressionEvaluator() {
      		    
      		    @Override
      		    public String getShortDescription() {
      		        return "Expression evaluation from pattern cppSourceFileGenerationName";
      		    }
      		    
      		    @Override
      		    public String evaluateExpression(IValueProvider provider) throws Exception {
      		        Object var_cppName = provider.getValue("cppName");
      		        String var_ext = (String) provider.getValue("ext");
      		        {
      		            return evaluateExpression_11_1(var_cppName, var_ext);
      		        }
      		    }
      		    
      		    @Override
      		    public Iterable<String> getInputParameterNames() {
      		        return Sets.newHashSet("cppName", "ext"
      		        );
      		    }
      		}, var__virtual_1_);
      		
      		new Equality(body, var_target, var__virtual_1_);
      		bodies.add(body);
      	}
      	{
      		// Twelfth body: a package's headerFile, named cppName plus ext with no suffix, using
      		// pack as the owner variable.
      		PBody body = new PBody(this);
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		PVariable var_pack = body.getOrCreateVariableByName("pack");
      		PVariable var_cppName = body.getOrCreateVariableByName("cppName");
      		PVariable var_ext = body.getOrCreateVariableByName("ext");
      		
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
      		
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// 	find cppName(pack, cppName)
      		new PositivePatternCall(body, new FlatTuple(var_pack, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	CPPPackage.class(pack)
      		new TypeConstraint(body, new FlatTuple(var_pack), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPPackage")));
      		
      		// 	CPPPackage.headerFile(pack, source)
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		new TypeConstraint(body, new FlatTuple(var_pack, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPPackage", "headerFile")));
      		
      		new Equality(body, var__virtual_0_, var_source);
      		
      		// 	find cppSourceFileExtension(source, ext)
      		new PositivePatternCall(body, new FlatTuple(var_source, var_ext), CppSourceFileExtensionQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	target == eval(cppName + ext)
      		PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      		new ExpressionEvaluation(body, new IExpressionEvaluator() {
      		    
      		    @Override
      		    public String getShortDescription() {
      		        return "Expression evaluation from pattern cppSourceFileGenerationName";
      		    }
      		    
      		    @Override
      		    public String evaluateExpression(IValueProvider provider) throws Exception {
      		        Object var_cppName = provider.getValue("cppName");
      		        String var_ext = (String) provider.getValue("ext");
      		        {
      		            return evaluateExpression_12_1(var_cppName, var_ext);
      		        }
      		    }
      		    
      		    @Override
      		    public Iterable<String> getInputParameterNames() {
      		        return Sets.newHashSet("cppName", "ext"
      		        );
      		    }
      		}, var__virtual_1_);
      		
      		new Equality(body, var_target, var__virtual_1_);
      		bodies.add(body);
      	}
      	{
      		// Thirteenth body: a package's bodyFile, also cppName plus ext.
      		PBody body = new PBody(this);
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		PVariable var_pack = body.getOrCreateVariableByName("pack");
      		PVariable var_cppName = body.getOrCreateVariableByName("cppName");
      		PVariable var_ext = body.getOrCreateVariableByName("ext");
      		
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
      		
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// 	find cppName(pack, cppName)
      		new PositivePatternCall(body, new FlatTuple(var_pack, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	CPPPackage.class(pack)
      		new TypeConstraint(body, new FlatTuple(var_pack), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPPackage")));
      		
      		// 	CPPPackage.bodyFile(pack, source)
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		new TypeConstraint(body, new FlatTuple(var_pack, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPPackage", "bodyFile")));
      		
      		new Equality(body, var__virtual_0_, var_source);
      		
      		// 	find cppSourceFileExtension(source, ext)
      		new PositivePatternCall(body, new FlatTuple(var_source, var_ext), CppSourceFileExtensionQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	target == eval(cppName + ext)
      		PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      		new ExpressionEvaluation(body, new IExpressionEvaluator() {
      		    
      		    @Override
      		    public String getShortDescription() {
      		        return "Expression evaluation from pattern cppSourceFileGenerationName";
      		    }
      		    
      		    @Override
      		    public String evaluateExpression(IValueProvider provider) throws Exception {
      		        Object var_cppName = provider.getValue("cppName");
      		        String var_ext = (String) provider.getValue("ext");
      		        {
      		            return evaluateExpression_13_1(var_cppName, var_ext);
      		        }
      		    }
      		    
      		    @Override
      		    public Iterable<String> getInputParameterNames() {
      		        return Sets.newHashSet("cppName", "ext"
      		        );
      		    }
      		}, var__virtual_1_);
      		
      		new Equality(body, var_target, var__virtual_1_);
      		bodies.add(body);
      	}
      	{
      		// Fourteenth body: a port's headerFile, named cppName plus ext.
      		PBody body = new PBody(this);
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		PVariable var_port = body.getOrCreateVariableByName("port");
      		PVariable var_cppName = body.getOrCreateVariableByName("cppName");
      		PVariable var_ext = body.getOrCreateVariableByName("ext");
      		
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
      		
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// 	find cppName(port, cppName)
      		new PositivePatternCall(body, new FlatTuple(var_port, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	CPPPort.class(port)
      		new TypeConstraint(body, new FlatTuple(var_port), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPPort")));
      		
      		// 	CPPPort.headerFile(port, source)
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		new TypeConstraint(body, new FlatTuple(var_port, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPPort", "headerFile")));
      		
      		new Equality(body, var__virtual_0_, var_source);
      		
      		// 	find cppSourceFileExtension(source, ext)
      		new PositivePatternCall(body, new FlatTuple(var_source, var_ext), CppSourceFileExtensionQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	target == eval(cppName + ext)
      		PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      		new ExpressionEvaluation(body, new IExpressionEvaluator() {
      		    
      		    @Override
      		    public String getShortDescription() {
      		        return "Expression evaluation from pattern cppSourceFileGenerationName";
      		    }
      		    
      		    @Override
      		    public String evaluateExpression(IValueProvider provider) throws Exception {
      		        Object var_cppName = provider.getValue("cppName");
      		        String var_ext = (String) provider.getValue("ext");
      		        {
      		            return evaluateExpression_14_1(var_cppName, var_ext);
      		        }
      		    }
      		    
      		    @Override
      		    public Iterable<String> getInputParameterNames() {
      		        return Sets.newHashSet("cppName", "ext"
      		        );
      		    }
      		}, var__virtual_1_);
      		
      		new Equality(body, var_target, var__virtual_1_);
      		bodies.add(body);
      	}
      	{
      		// Fifteenth body: a port's externalHeaderFile, named with the _impl suffix. For Out
      		// and .h, the name is Out_impl.h, which keeps it distinct from the port's plain header
      		// name Out.h.
      		PBody body = new PBody(this);
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		PVariable var_port = body.getOrCreateVariableByName("port");
      		PVariable var_cppName = body.getOrCreateVariableByName("cppName");
      		PVariable var_ext = body.getOrCreateVariableByName("ext");
      		
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
      		
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// 	find cppName(port, cppName)
      		new PositivePatternCall(body, new FlatTuple(var_port, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	CPPPort.class(port)
      		new TypeConstraint(body, new FlatTuple(var_port), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPPort")));
      		
      		// 	CPPPort.externalHeaderFile(port, source)
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		new TypeConstraint(body, new FlatTuple(var_port, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPPort", "externalHeaderFile")));
      		
      		new Equality(body, var__virtual_0_, var_source);
      		
      		// 	find cppSourceFileExtension(source, ext)
      		new PositivePatternCall(body, new FlatTuple(var_source, var_ext), CppSourceFileExtensionQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	target == eval(cppName + "_impl" + ext)
      		PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      		new ExpressionEvaluation(body, new IExpressionEvaluator() {
      		    
      		    @Override
      		    public String getShortDescription() {
      		        return "Expression evaluation from pattern cppSourceFileGenerationName";
      		    }
      		    
      		    @Override
      		    public String evaluateExpression(IValueProvider provider) throws Exception {
      		        Object var_cppName = provider.getValue("cppName");
      		        String var_ext = (String) provider.getValue("ext");
      		        {
      		            return evaluateExpression_15_1(var_cppName, var_ext);
      		        }
      		    }
      		    
      		    @Override
      		    public Iterable<String> getInputParameterNames() {
      		        return Sets.newHashSet("cppName", "ext"
      		        );
      		    }
      		}, var__virtual_1_);
      		
      		new Equality(body, var_target, var__virtual_1_);
      		bodies.add(body);
      	}
      	{
      		// Sixteenth body: a port's bodyFile, named cppName plus ext with no suffix.
      		PBody body = new PBody(this);
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		PVariable var_port = body.getOrCreateVariableByName("port");
      		PVariable var_cppName = body.getOrCreateVariableByName("cppName");
      		PVariable var_ext = body.getOrCreateVariableByName("ext");
      		
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
      		
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// 	find cppName(port, cppName)
      		new PositivePatternCall(body, new FlatTuple(var_port, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	CPPPort.class(port)
      		new TypeConstraint(body, new FlatTuple(var_port), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPPort")));
      		
      		// 	CPPPort.bodyFile(port, source)
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		new TypeConstraint(body, new FlatTuple(var_port, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPPort", "bodyFile")));
      		
      		new Equality(body, var__virtual_0_, var_source);
      		
      		// 	find cppSourceFileExtension(source, ext)
      		new PositivePatternCall(body, new FlatTuple(var_source, var_ext), CppSourceFileExtensionQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	target == eval(cppName + ext)
      		PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      		new ExpressionEvaluation(body, new IExpressionEvaluator() {
      		    
      		    @Override
      		    public String getShortDescription() {
      		        return "Expression evaluation from pattern cppSourceFileGenerationName";
      		    }
      		    
      		    @Override
      		    public String evaluateExpression(IValueProvider provider) throws Exception {
      		        Object var_cppName = provider.getValue("cppName");
      		        String var_ext = (String) provider.getValue("ext");
      		        {
      		            return evaluateExpression_16_1(var_cppName, var_ext);
      		        }
      		    }
      		    
      		    @Override
      		    public Iterable<String> getInputParameterNames() {
      		        return Sets.newHashSet("cppName", "ext"
      		        );
      		    }
      		}, var__virtual_1_);
      		
      		new Equality(body, var_target, var__virtual_1_);
      		bodies.add(body);
      	}
      	{
      		// Seventeenth body: a port's externalBodySkeletonFile. This is the only body that
      		// appends text after the extension.
      		PBody body = new PBody(this);
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		PVariable var_port = body.getOrCreateVariableByName("port");
      		PVariable var_cppName = body.getOrCreateVariableByName("cppName");
      		PVariable var_ext = body.getOrCreateVariableByName("ext");
      		
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
      		
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// 	find cppName(port, cppName)
      		new PositivePatternCall(body, new FlatTuple(var_port, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	CPPPort.class(port)
      		new TypeConstraint(body, new FlatTuple(var_port), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPPort")));
      		
      		// 	CPPPort.externalBodySkeletonFile(port, source)
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		new TypeConstraint(body, new FlatTuple(var_port, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPPort", "externalBodySkeletonFile")));
      		
      		new Equality(body, var__virtual_0_, var_source);
      		
      		// 	find cppSourceFileExtension(source, ext)
      		new PositivePatternCall(body, new FlatTuple(var_source, var_ext), CppSourceFileExtensionQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	target == eval(cppName + "_impl" + ext + "_skel")
      		PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      		// Builds cppName plus _impl plus ext plus _skel. For illustrative values Out and .cc,
      		// the result is Out_impl.cc_skel, so the name ends with _skel rather than with the
      		// extension.
      		new ExpressionEvaluation(body, new IExpressionEvaluator() {
      		    
      		    @Override
      		    public String getShortDescription() {
      		        return "Expression evaluation from pattern cppSourceFileGenerationName";
      		    }
      		    
      		    @Override
      		    public String evaluateExpression(IValueProvider provider) throws Exception {
      		        Object var_cppName = provider.getValue("cppName");
      		        String var_ext = (String) provider.getValue("ext");
      		        {
      		            return evaluateExpression_17_1(var_cppName, var_ext);
      		        }
      		    }
      		    
      		    @Override
      		    public Iterable<String> getInputParameterNames() {
      		        return Sets.newHashSet("cppName", "ext"
      		        );
      		    }
      		}, var__virtual_1_);
      		
      		new Equality(body, var_target, var__virtual_1_);
      		bodies.add(body);
      	}
      	{
      		// Eighteenth and last owner-based body: a protocol's headerFile, named cppName plus
      		// ext.
      		PBody body = new PBody(this);
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		PVariable var_protocol = body.getOrCreateVariableByName("protocol");
      		PVariable var_cppName = body.getOrCreateVariableByName("cppName");
      		PVariable var_ext = body.getOrCreateVariableByName("ext");
      		
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
      		
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// 	find cppName(protocol, cppName)
      		new PositivePatternCall(body, new FlatTuple(var_protocol, var_cppName), CppNamedElementCppNameQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	CPPProtocol.class(protocol)
      		new TypeConstraint(body, new FlatTuple(var_protocol), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPProtocol")));
      		
      		// 	CPPProtocol.headerFile(protocol, source)
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		new TypeConstraint(body, new FlatTuple(var_protocol, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPProtocol", "headerFile")));
      		
      		new Equality(body, var__virtual_0_, var_source);
      		
      		// 	find cppSourceFileExtension(source, ext)
      		new PositivePatternCall(body, new FlatTuple(var_source, var_ext), CppSourceFileExtensionQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		// 	target == eval(cppName + ext)
      		PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      		new ExpressionEvaluation(body, new IExpressionEvaluator() {
      		    
      		    @Override
      		    public String getShortDescription() {
      		        return "Expression evaluation from pattern cppSourceFileGenerationName";
      		    }
      		    
      		    @Override
      		    public String evaluateExpression(IValueProvider provider) throws Exception {
      		        Object var_cppName = provider.getValue("cppName");
      		        String var_ext = (String) provider.getValue("ext");
      		        {
      		            return evaluateExpression_18_1(var_cppName, var_ext);
      		        }
      		    }
      		    
      		    @Override
      		    public Iterable<String> getInputParameterNames() {
      		        return Sets.newHashSet("cppName", "ext"
      		        );
      		    }
      		}, var__virtual_1_);
      		
      		new Equality(body, var_target, var__virtual_1_);
      		bodies.add(body);
      	}
      	{
      		// Nineteenth body: make files that are not directory rules files. It uses no owner, no
      		// cppName and no extension lookup; the name is fixed.
      		PBody body = new PBody(this);
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
      		
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// 	CPPMakeFile.class(source)
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPMakeFile")));
      		
      		// 	neg find directoryMakeRulesFile(source)
      		new NegativePatternCall(body, new FlatTuple(var_source), DirectoryMakeRulesFileQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		//target == "Makefile"
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		// ConstantValue binds the placeholder to the literal, and the equality below passes it
      		// to target. For a qualifying make file this body yields only the name Makefile.
      		new ConstantValue(body, var__virtual_0_, "Makefile");
      		// Ties the exported target to the constant. target appears in no other constraint of
      		// this body.
      		new Equality(body, var_target, var__virtual_0_);
      		bodies.add(body);
      	}
      	{
      		// Twentieth body: files matching the directoryMakeRulesFile pattern. It does not
      		// require CPPMakeFile itself, only CPPSourceFile. Because body 19 uses a negative call
      		// to the same pattern, a CPPMakeFile receives exactly one of the two make-file names
      		// from these bodies.
      		PBody body = new PBody(this);
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
      		
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// 	find directoryMakeRulesFile(source)
      		new PositivePatternCall(body, new FlatTuple(var_source), DirectoryMakeRulesFileQuerySpecification.instance().getInternalQueryRepresentation());
      		
      		//target == "Rules.mk"
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		// Any source matching the rules-file pattern gets the fixed name Rules.mk from this
      		// body.
      		new ConstantValue(body, var__virtual_0_, "Rules.mk");
      		new Equality(body, var_target, var__virtual_0_);
      		bodies.add(body);
      	}
      	{
      		// Attaches a QueryBasedFeature annotation whose feature attribute is generationName.
      		// Anything that reads pattern annotations can use it to link this pattern to a feature
      		// of that name. It is added once per call, after all bodies are built.
      		PAnnotation annotation = new PAnnotation("QueryBasedFeature");
      		annotation.addAttribute("feature", "generationName");
      		addAnnotation(annotation);
      	}
      	// Returns the twenty bodies in declaration order.
      	return bodies;
      	} catch (IncQueryException ex) {
      		// An IncQueryException from a called pattern's instance() lookup is passed to the base
      		// class helper, and its result is thrown. The failure therefore leaves this method in
      		// the form the base class produces for dependency errors.
      		throw processDependencyException(ex);
      	}
    }
  }
  
  /**
   * Body 1 helper. Java string concatenation converts cppName with String.valueOf, so any object
   * type is accepted, and a null cppName or ext appears as the text null. Example: Foo and .h give
   * Foo.h.
   */
  static String evaluateExpression_1_1(final Object cppName, final String ext) {
    return cppName + ext;
  }
  
  /**
   * Body 2 helper, same rule as body 1: cppName immediately followed by ext.
   */
  static String evaluateExpression_2_1(final Object cppName, final String ext) {
    return cppName + ext;
  }
  
  static String evaluateExpression_3_1(final Object cppName, final String ext) {
    return cppName + ext;
  }
  
  static String evaluateExpression_4_1(final Object cppName, final String ext) {
    return cppName + ext;
  }
  
  /**
   * Body 5 helper. For Sys and .hh, the result is Sys_main.hh, the same result as the body 8
   * helper.
   */
  static String evaluateExpression_5_1(final Object cppName, final String ext) {
    return cppName + "_main" + ext;
  }
  
  /**
   * Body 6 helper. For Sys and .hh, the result is Sys_decl.hh; the body 9 helper produces the same
   * string for the same inputs.
   */
  static String evaluateExpression_6_1(final Object cppName, final String ext) {
    return cppName + "_decl" + ext;
  }
  
  /**
   * Body 7 helper. For Sys and .hh, the result is Sys_def.hh, matching the body 10 helper's rule.
   */
  static String evaluateExpression_7_1(final Object cppName, final String ext) {
    return cppName + "_def" + ext;
  }
  
  static String evaluateExpression_8_1(final Object cppName, final String ext) {
    return cppName + "_main" + ext;
  }
  
  static String evaluateExpression_9_1(final Object cppName, final String ext) {
    return cppName + "_decl" + ext;
  }
  
  static String evaluateExpression_10_1(final Object cppName, final String ext) {
    return cppName + "_def" + ext;
  }
  
  static String evaluateExpression_11_1(final Object cppName, final String ext) {
    return cppName + "_api" + ext;
  }
  
  static String evaluateExpression_12_1(final Object cppName, final String ext) {
    return cppName + ext;
  }
  
  static String evaluateExpression_13_1(final Object cppName, final String ext) {
    return cppName + ext;
  }
  
  static String evaluateExpression_14_1(final Object cppName, final String ext) {
    return cppName + ext;
  }
  
  /**
   * Body 15 helper. For Out and .h, the result is Out_impl.h.
   */
  static String evaluateExpression_15_1(final Object cppName, final String ext) {
    return cppName + "_impl" + ext;
  }
  
  static String evaluateExpression_16_1(final Object cppName, final String ext) {
    return cppName + ext;
  }
  
  /**
   * Body 17 helper. The _skel suffix follows ext, so Out and .cc give Out_impl.cc_skel.
   */
  static String evaluateExpression_17_1(final Object cppName, final String ext) {
    return cppName + "_impl" + ext + "_skel";
  }
  
  /**
   * Body 18 helper: cppName followed by ext. For Proto and .h, the result is Proto.h.
   */
  static String evaluateExpression_18_1(final Object cppName, final String ext) {
    return cppName + ext;
  }
}
