/*
 * Defines a query pattern that matches any OOPLDataType element that is also an instance, directly
 * or through a subclass, of CPPClassReference, CPPClassRefSimpleCollection or
 * CPPClassRefAssocCollection. The outer spec is a lazily built singleton whose constructor binds
 * it to one shared GeneratedPQuery. That inner query supplies the pattern's name, its single
 * parameter and three alternative bodies. The spec offers its pattern definition only; asking it
 * for a matcher or a match object throws.
 */
package com.ericsson.xtumlrt.oopl.cppmodel.derived.util;

import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.incquery.runtime.api.IPatternMatch;
import org.eclipse.incquery.runtime.api.IncQueryEngine;
import org.eclipse.incquery.runtime.api.IncQueryMatcher;
import org.eclipse.incquery.runtime.api.impl.BaseGeneratedEMFPQuery;
import org.eclipse.incquery.runtime.api.impl.BaseGeneratedEMFQuerySpecification;
import org.eclipse.incquery.runtime.emf.types.EClassTransitiveInstancesKey;
import org.eclipse.incquery.runtime.exception.IncQueryException;
import org.eclipse.incquery.runtime.matchers.psystem.PBody;
import org.eclipse.incquery.runtime.matchers.psystem.PVariable;
import org.eclipse.incquery.runtime.matchers.psystem.basicdeferred.ExportedParameter;
import org.eclipse.incquery.runtime.matchers.psystem.basicenumerables.TypeConstraint;
import org.eclipse.incquery.runtime.matchers.psystem.queries.PParameter;
import org.eclipse.incquery.runtime.matchers.psystem.queries.QueryInitializationException;
import org.eclipse.incquery.runtime.matchers.tuple.FlatTuple;

final class ReferenceTypeQuerySpecification extends BaseGeneratedEMFQuerySpecification<IncQueryMatcher<IPatternMatch>> {
  private ReferenceTypeQuerySpecification() {
    // Binds the spec to the one shared GeneratedPQuery instance, so every lookup of this pattern
    // sees the same definition; LazyHolder is the only caller.
    super(GeneratedPQuery.INSTANCE);
  }

  /**
   * @return the singleton instance of the query specification
   * @throws IncQueryException if the pattern definition could not be loaded
   * 
   */
  public static ReferenceTypeQuerySpecification instance() throws IncQueryException {
    // The first read of LazyHolder.INSTANCE runs the holder's class initializer, which the JVM
    // executes once and under its own lock, so concurrent callers all get the same instance
    // without explicit synchronization.
    try{
    	return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
    	// A failure while building the spec arrives here wrapped by the JVM in
    	// ExceptionInInitializerError; processInitializerError converts it into the
    	// IncQueryException this method declares.
    	throw processInitializerError(err);
    }
  }

  @Override
  protected IncQueryMatcher instantiate(IncQueryEngine engine) throws IncQueryException {
    // No typed matcher class exists for this pattern, so requesting a matcher through this spec
    // fails at once instead of returning null; newEmptyMatch and newMatch below behave the same
    // way for match objects.
    throw new UnsupportedOperationException();
  }

  @Override
  public IPatternMatch newEmptyMatch() {
    throw new UnsupportedOperationException();
  }

  @Override
  public IPatternMatch newMatch(final Object... parameters) {
    throw new UnsupportedOperationException();
  }

  /**
   * Keeps the singleton in its own nested class so it is created on the first instance() call
   * rather than when the outer class loads.
   */
  private static class LazyHolder {
    private final static ReferenceTypeQuerySpecification INSTANCE = make();
        
    
    /**
     * Statically evaluates the Query Specification and instantiates it making it ready to use.<p>
     * Called lazily to ensure that the static qualifiers in the container class are initialized before instantiating this {@link IQuerySpecification}.
     */
    public static ReferenceTypeQuerySpecification make(){
      		return new ReferenceTypeQuerySpecification();
    }
  }

  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {

    private final static GeneratedPQuery INSTANCE = new GeneratedPQuery();

    @Override
    public String getFullyQualifiedName() {
      return "com.ericsson.xtumlrt.oopl.cppmodel.derived.referenceType";
    }

    @Override
    public List<String> getParameterNames() {
      return Arrays.asList("referenceType");
    }

    @Override
    public List<PParameter> getParameters() {
      // One PParameter per entry of getParameterNames, in the same order; the type string is the
      // Java interface name of the data type, consistent with the OOPLDataType constraint each
      // body places on the variable.
      return Arrays.asList(new PParameter("referenceType", "com.ericsson.xtumlrt.oopl.OOPLDataType")
      );
    }

    @Override
    public Set<PBody> doGetContainedBodies() throws QueryInitializationException {
      // A LinkedHashSet keeps the three bodies in the order they are added.
      Set<PBody> bodies = Sets.newLinkedHashSet();
      try {
        {
          // Each braced block builds one body, and a match needs only one body to hold: a
          // CPPClassRefAssocCollection element fails the subtype checks of the first two blocks
          // but satisfies the third, while a plain OOPLDataType fails all three and never matches.
          PBody body = new PBody(this);
          PVariable var_referenceType = body.getOrCreateVariableByName("referenceType");
          // Restates the declared parameter type on the body variable; every body opens with this
          // same constraint.
          new TypeConstraint(body, new FlatTuple(var_referenceType), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl", "OOPLDataType")));
          // Exports the variable under the name referenceType, which must equal the parameter name
          // so this body's variable is bound to the pattern's only parameter.
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_referenceType, "referenceType")
          ));
          // 	CPPClassReference(referenceType)
          new TypeConstraint(body, new FlatTuple(var_referenceType), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPClassReference")));
          bodies.add(body);
        }
        {
          PBody body = new PBody(this);
          PVariable var_referenceType = body.getOrCreateVariableByName("referenceType");
          new TypeConstraint(body, new FlatTuple(var_referenceType), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl", "OOPLDataType")));
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_referenceType, "referenceType")
          ));
          // 	CPPClassRefSimpleCollection(referenceType)
          new TypeConstraint(body, new FlatTuple(var_referenceType), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPClassRefSimpleCollection")));
          bodies.add(body);
        }
        {
          PBody body = new PBody(this);
          PVariable var_referenceType = body.getOrCreateVariableByName("referenceType");
          new TypeConstraint(body, new FlatTuple(var_referenceType), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl", "OOPLDataType")));
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_referenceType, "referenceType")
          ));
          // 	CPPClassRefAssocCollection(referenceType)
          new TypeConstraint(body, new FlatTuple(var_referenceType), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPClassRefAssocCollection")));
          bodies.add(body);
        }
      } catch (IncQueryException ex) {
    	  // Classifier lookups inside the try can throw IncQueryException;
    	  // processDependencyException rethrows it as the declared QueryInitializationException,
    	  // so any failed lookup aborts the whole pattern instead of leaving it with fewer bodies.
    	  throw processDependencyException(ex);
      }
      return bodies;
    }
  }
}
