/*
 * Defines the cppNamedElementCppName query for the IncQuery engine, which pairs every element of
 * the C++ metamodel's CPPNamedElement class, subclasses included, with the value of its name
 * feature. instance() builds one specification lazily through LazyHolder, and that specification
 * wraps the single GeneratedPQuery. The engine asks GeneratedPQuery for the pattern's name, its
 * parameters and its single body. The specification refuses to create a matcher or match objects
 * of its own.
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
import org.eclipse.incquery.runtime.emf.types.EStructuralFeatureInstancesKey;
import org.eclipse.incquery.runtime.exception.IncQueryException;
import org.eclipse.incquery.runtime.matchers.psystem.PBody;
import org.eclipse.incquery.runtime.matchers.psystem.PVariable;
import org.eclipse.incquery.runtime.matchers.psystem.basicdeferred.Equality;
import org.eclipse.incquery.runtime.matchers.psystem.basicdeferred.ExportedParameter;
import org.eclipse.incquery.runtime.matchers.psystem.basicenumerables.TypeConstraint;
import org.eclipse.incquery.runtime.matchers.psystem.queries.PParameter;
import org.eclipse.incquery.runtime.matchers.psystem.queries.QueryInitializationException;
import org.eclipse.incquery.runtime.matchers.tuple.FlatTuple;

/**
 * Specification of the cppNamedElementCppName pattern: the target of a CPPNamedElement is its name,
 * unchanged.
 */
final class CppNamedElementCppNameQuerySpecification extends BaseGeneratedEMFQuerySpecification<IncQueryMatcher<IPatternMatch>> {
  /**
   * Hands the shared GeneratedPQuery to the base class, which holds the pattern; the specification
   * itself adds only the singleton handling.
   */
  private CppNamedElementCppNameQuerySpecification() {
    super(GeneratedPQuery.INSTANCE);
  }

  /**
   * @return the singleton instance of the query specification
   * @throws IncQueryException if the pattern definition could not be loaded
   * 
   */
  public static CppNamedElementCppNameQuerySpecification instance() throws IncQueryException {
    // Reading LazyHolder.INSTANCE triggers the holder's class initialization on the first call
    // only, and the JVM runs make() once even when several threads arrive together.
    try{
    	return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
    	// An exception thrown while the holder initializes reaches here wrapped in
    	// ExceptionInInitializerError; processInitializerError gives back what is thrown in its
    	// place.
    	throw processInitializerError(err);
    }
  }

  @Override
  protected IncQueryMatcher instantiate(IncQueryEngine engine) throws IncQueryException {
    // No typed matcher or match class is built for this pattern, so instantiate and both match
    // factories end in UnsupportedOperationException.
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

  private static class LazyHolder {
    private final static CppNamedElementCppNameQuerySpecification INSTANCE = make();
        
    
    /**
     * Statically evaluates the Query Specification and instantiates it making it ready to use.<p>
     * Called lazily to ensure that the static qualifiers in the container class are initialized before instantiating this {@link IQuerySpecification}.
     */
    public static CppNamedElementCppNameQuerySpecification make(){
      		return new CppNamedElementCppNameQuerySpecification();
    }
  }

  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {

    /**
     * Created when GeneratedPQuery is first loaded, which happens as the specification's
     * constructor reads it.
     */
    private final static GeneratedPQuery INSTANCE = new GeneratedPQuery();

    @Override
    public String getFullyQualifiedName() {
      return "com.ericsson.xtumlrt.oopl.cppmodel.derived.cppNamedElementCppName";
    }

    @Override
    public List<String> getParameterNames() {
      // Must agree in name and order with getParameters and with the ExportedParameters below.
      return Arrays.asList("source","target");
    }

    @Override
    public List<PParameter> getParameters() {
      // The source type is given by its Java interface name, and target is typed as Object so that
      // the name value is taken without a type check.
      return Arrays.asList(new PParameter("source", "com.ericsson.xtumlrt.oopl.cppmodel.CPPNamedElement"),new PParameter("target", "java.lang.Object")
      );
    }

    @Override
    public Set<PBody> doGetContainedBodies() throws QueryInitializationException {
      // The linked set keeps bodies in insertion order. Each body is one alternative, and the
      // pattern's matches are the union over its bodies.
      Set<PBody> bodies = Sets.newLinkedHashSet();
      try {
        {
          PBody body = new PBody(this);
          // getOrCreateVariableByName returns the same variable for the same name within one body,
          // so these are exactly the variables exported below.
          PVariable var_source = body.getOrCreateVariableByName("source");
          PVariable var_target = body.getOrCreateVariableByName("target");
          // Limits source to CPPNamedElement objects; the transitive key also admits instances of
          // its subclasses.
          new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPNamedElement")));
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_source, "source"),
             new ExportedParameter(body, var_target, "target")
          ));
          // 	CPPNamedElement.name(source, target)
          PVariable _virtual_0 = body.getOrCreateVariableByName(".virtual{0}");
          // An element whose name is unset gives no tuple, and so no match.
          new TypeConstraint(body, new FlatTuple(var_source, _virtual_0), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPNamedElement", "name")));
          // Binds the helper to target, so each (element, name) pair of the feature becomes one
          // match; an element named Foo gives (element, "Foo").
          new Equality(body, _virtual_0, var_target);
          bodies.add(body);
        }
      } catch (IncQueryException ex) {
    	  // A classifier or feature literal that cannot be resolved, for example under an
    	  // unregistered nsURI, comes out as IncQueryException and is rethrown through
    	  // processDependencyException.
    	  throw processDependencyException(ex);
      }
      return bodies;
    }
  }
}
