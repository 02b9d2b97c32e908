/*
 * Defines a pattern query that pairs an OOPLStructType "source" with an OOPLStructMember "target"
 * when the target's commonMember is one of the attributes of the structured type that the source
 * reaches through commonType. The outer class is a lazily created singleton that wraps the single
 * GeneratedPQuery instance and builds matchers and typed match objects for the two parameters.
 * GeneratedPQuery supplies the name, the parameters and one constraint body, and it tags the query
 * as the backing of a query-based feature called "members". Results are (source, target) pairs, so
 * a struct type relates to every member whose commonMember lies in its common type's attribute
 * list.
 */
package com.ericsson.xtumlrt.oopl.util;

import com.ericsson.xtumlrt.oopl.OOPLStructMember;
import com.ericsson.xtumlrt.oopl.OOPLStructType;
import com.ericsson.xtumlrt.oopl.OoplStructTypeMembersMatch;
import com.ericsson.xtumlrt.oopl.OoplStructTypeMembersMatcher;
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
import org.eclipse.incquery.runtime.matchers.psystem.PBody;
import org.eclipse.incquery.runtime.matchers.psystem.PVariable;
import org.eclipse.incquery.runtime.matchers.psystem.annotations.PAnnotation;
import org.eclipse.incquery.runtime.matchers.psystem.basicdeferred.Equality;
import org.eclipse.incquery.runtime.matchers.psystem.basicdeferred.ExportedParameter;
import org.eclipse.incquery.runtime.matchers.psystem.basicenumerables.TypeConstraint;
import org.eclipse.incquery.runtime.matchers.psystem.queries.PParameter;
import org.eclipse.incquery.runtime.matchers.psystem.queries.QueryInitializationException;
import org.eclipse.incquery.runtime.matchers.tuple.FlatTuple;

/**
 * A pattern-specific query specification that can instantiate OoplStructTypeMembersMatcher in a type-safe way.
 * 
 * @see OoplStructTypeMembersMatcher
 * @see OoplStructTypeMembersMatch
 * 
 */
@SuppressWarnings("all")
public final class OoplStructTypeMembersQuerySpecification extends BaseGeneratedEMFQuerySpecification<OoplStructTypeMembersMatcher> {
  /**
   * The holder idiom defers creating the singleton until instance() first reads INSTANCE, and the
   * JVM's class initialisation makes that creation happen once across threads.
   */
  private static class LazyHolder {
    private final static OoplStructTypeMembersQuerySpecification INSTANCE = make();
    
    public static OoplStructTypeMembersQuerySpecification make() {
      return new OoplStructTypeMembersQuerySpecification();
    }
  }
  
  /**
   * The private constructor keeps the holder's INSTANCE as the only specification object, and each
   * one shares the single GeneratedPQuery definition.
   */
  private OoplStructTypeMembersQuerySpecification() {
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * @throws IncQueryException if the pattern definition could not be loaded
   * 
   */
  public static OoplStructTypeMembersQuerySpecification instance() throws IncQueryException {
    // A failure while the holder class initialises surfaces as ExceptionInInitializerError, and
    // the catch turns it into the IncQueryException that the signature declares.
    try{
    	return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
    	throw processInitializerError(err);
    }
  }
  
  @Override
  protected OoplStructTypeMembersMatcher instantiate(IncQueryEngine engine) throws IncQueryException {
    // The engine argument is passed straight on, so the matcher is bound to whichever engine the
    // caller gives.
    return OoplStructTypeMembersMatcher.on(engine);
  }
  
  @Override
  public OoplStructTypeMembersMatch newEmptyMatch() {
    return OoplStructTypeMembersMatch.newEmptyMatch();
  }
  
  @Override
  public OoplStructTypeMembersMatch newMatch(final Object... parameters) {
    // Position 0 must be the struct type and position 1 the member, in the order of getParameters;
    // wrong types raise ClassCastException, and fewer than two values raise
    // ArrayIndexOutOfBoundsException.
    return OoplStructTypeMembersMatch.newMatch((OOPLStructType) parameters[0], (OOPLStructMember) parameters[1]);
  }
  
  /**
   * The query definition backing {@link OoplStructTypeMembersQuerySpecification}.
   * 
   */
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    /**
     * Created eagerly when the nested class loads, and handed to the outer constructor.
     */
    private final static OoplStructTypeMembersQuerySpecification.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * Private constructor to prevent instantiation.
     * Use {@link #INSTANCE} instead.
     */
    private GeneratedPQuery() {
    }
    
    @Override
    public String getFullyQualifiedName() {
      // This name has to match the pattern's package and name, because the query is known by it.
      return "com.ericsson.xtumlrt.oopl.ooplStructTypeMembers";
    }
    
    @Override
    public List<String> getParameterNames() {
      // The order here sets match tuple positions, with source first and target second.
      return Arrays.asList("source","target");
    }
    
    @Override
    public List<PParameter> getParameters() {
      // The type names given here line up with the casts in newMatch.
      return Arrays.asList(new PParameter("source", "com.ericsson.xtumlrt.oopl.OOPLStructType"),new PParameter("target", "com.ericsson.xtumlrt.oopl.OOPLStructMember"));
    }
    
    @Override
    public Set<PBody> doGetContainedBodies() throws QueryInitializationException {
      // A linked set keeps bodies in the order they were added; this query adds only one, so a
      // match must meet every constraint in it.
      Set<PBody> bodies = Sets.newLinkedHashSet();
      try {
      	{
      		PBody body = new PBody(this);
      		PVariable var_source = body.getOrCreateVariableByName("source");
      		PVariable var_target = body.getOrCreateVariableByName("target");
      		// commonType and commonMember are local variables and are never exported, so they only
      		// link the two parameters together.
      		PVariable var_commonType = body.getOrCreateVariableByName("commonType");
      		PVariable var_commonMember = body.getOrCreateVariableByName("commonMember");
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl", "OOPLStructType")));
      		new TypeConstraint(body, new FlatTuple(var_target), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl", "OOPLStructMember")));
      		body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      		   new ExportedParameter(body, var_source, "source"),
      		   new ExportedParameter(body, var_target, "target")
      		));
      		// commonMember is one of the attributes of the source's commonType
      		new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl", "OOPLStructType")));
      		// The virtual variable holds the value of the source's commonType feature, and the
      		// Equality that follows binds that value to commonType.
      		PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      		new TypeConstraint(body, new FlatTuple(var_source, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl", "OOPLDataType", "commonType")));
      		new Equality(body, var__virtual_0_, var_commonType);
      		// Only a StructuredType has the attributes feature that the next constraint navigates.
      		new TypeConstraint(body, new FlatTuple(var_commonType), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.eclipse.org/papyrusrt/xtumlrt/common", "StructuredType")));
      		PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      		// The pair (commonType, attribute) is enumerated once per attribute. For example, if
      		// type S has commonType T and T.attributes is [A, B], commonMember can be A or B.
      		new TypeConstraint(body, new FlatTuple(var_commonType, var__virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.eclipse.org/papyrusrt/xtumlrt/common", "StructuredType", "attributes")));
      		new Equality(body, var__virtual_1_, var_commonMember);
      		// the target's commonMember is that attribute
      		new TypeConstraint(body, new FlatTuple(var_target), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl", "OOPLStructMember")));
      		PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
      		// Continuing the example, a member M whose commonMember is A binds to the same
      		// variable, so (S, M) matches. A member whose commonMember lies outside T.attributes
      		// yields no match.
      		new TypeConstraint(body, new FlatTuple(var_target, var__virtual_2_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl", "OOPLStructMember", "commonMember")));
      		new Equality(body, var__virtual_2_, var_commonMember);
      		bodies.add(body);
      		// The annotation marks this query as the source of the derived "members" feature, with
      		// source as the owner and target as the values.
      		PAnnotation annotation = new PAnnotation("QueryBasedFeature");
      		annotation.addAttribute("feature", "members");
      		addAnnotation(annotation);
      	}
      } catch (IncQueryException ex) {
        // Errors that arise while resolving the metamodel literals are converted into the
        // initialization exception that this method declares.
        throw processDependencyException(ex);
      }
      return bodies;
    }
  }
}
