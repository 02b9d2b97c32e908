/*
 * Defines a query pattern over CPPModel elements that matches a model whose headerDir and bodyDir
 * features hold the same value. The spec is a lazily created singleton tied to one shared
 * GeneratedPQuery. That query names the pattern, declares its only parameter, model, and builds a
 * single body; the spec has no matcher or match objects of its own. Inside the body each feature
 * value is read into its own hidden variable and equated with one local variable, which is what
 * forces the two values to agree.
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

final class SameModelDirectoryQuerySpecification extends BaseGeneratedEMFQuerySpecification<IncQueryMatcher<IPatternMatch>> {
  private SameModelDirectoryQuerySpecification() {
    // All instances share the single GeneratedPQuery; only LazyHolder calls this constructor.
    super(GeneratedPQuery.INSTANCE);
  }

  /**
   * @return the singleton instance of the query specification
   * @throws IncQueryException if the pattern definition could not be loaded
   * 
   */
  public static SameModelDirectoryQuerySpecification instance() throws IncQueryException {
    try{
    	// The holder's class initializer runs on the first read only, and the JVM guarantees it
    	// runs once even with concurrent callers.
    	return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
    	// Errors thrown while creating the spec surface as ExceptionInInitializerError and are
    	// turned into the IncQueryException declared above.
    	throw processInitializerError(err);
    }
  }

  @Override
  protected IncQueryMatcher instantiate(IncQueryEngine engine) throws IncQueryException {
    // This spec exposes only its pattern; requesting a matcher, an empty match or a filled match
    // from it always throws.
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
   * The nested holder delays construction until instance() is first called.
   */
  private static class LazyHolder {
    private final static SameModelDirectoryQuerySpecification INSTANCE = make();
        
    
    /**
     * Statically evaluates the Query Specification and instantiates it making it ready to use.<p>
     * Called lazily to ensure that the static qualifiers in the container class are initialized before instantiating this {@link IQuerySpecification}.
     */
    public static SameModelDirectoryQuerySpecification make(){
      		return new SameModelDirectoryQuerySpecification();
    }
  }

  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {

    private final static GeneratedPQuery INSTANCE = new GeneratedPQuery();

    @Override
    public String getFullyQualifiedName() {
      return "com.ericsson.xtumlrt.oopl.cppmodel.derived.sameModelDirectory";
    }

    @Override
    public List<String> getParameterNames() {
      return Arrays.asList("model");
    }

    @Override
    public List<PParameter> getParameters() {
      // model is the sole parameter; the type string is the Java interface name for CPPModel, in
      // line with the body's type constraint.
      return Arrays.asList(new PParameter("model", "com.ericsson.xtumlrt.oopl.cppmodel.CPPModel")
      );
    }

    @Override
    public Set<PBody> doGetContainedBodies() throws QueryInitializationException {
      // Insertion-ordered set of bodies; this pattern adds exactly one.
      Set<PBody> bodies = Sets.newLinkedHashSet();
      try {
        {
          PBody body = new PBody(this);
          PVariable var_model = body.getOrCreateVariableByName("model");
          // dir is never exported, so it is local to the body: a model matches when some value
          // bound to dir satisfies both equalities below.
          PVariable var_dir = body.getOrCreateVariableByName("dir");
          new TypeConstraint(body, new FlatTuple(var_model), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel")));
          // Only model is exported, so a match reports the model alone, not the shared directory
          // value.
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_model, "model")
          ));
          // 	CPPModel(model)
          new TypeConstraint(body, new FlatTuple(var_model), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel")));
          // 	CPPModel.headerDir(model, dir)
          PVariable _virtual_0 = body.getOrCreateVariableByName(".virtual{0}");
          // Relates model to its headerDir value through the hidden variable .virtual{0}; a model
          // with no headerDir value has no pair here and cannot match.
          new TypeConstraint(body, new FlatTuple(var_model, _virtual_0), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel", "headerDir")));
          // Equating the header value with dir binds dir, so the bodyDir equality further down
          // holds only when bodyDir has that same value.
          new Equality(body, _virtual_0, var_dir);
          // 	CPPModel(model)
          new TypeConstraint(body, new FlatTuple(var_model), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel")));
          // 	CPPModel.bodyDir(model, dir)
          PVariable _virtual_1 = body.getOrCreateVariableByName(".virtual{1}");
          new TypeConstraint(body, new FlatTuple(var_model, _virtual_1), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPModel", "bodyDir")));
          // Example: headerDir and bodyDir both D1 gives dir = D1 and the model matches; headerDir
          // D1 with bodyDir D2 leaves no dir equal to both, so the model is not a match.
          new Equality(body, _virtual_1, var_dir);
          bodies.add(body);
        }
      } catch (IncQueryException ex) {
    	  // Feature and classifier lookups may throw IncQueryException; it is rethrown as
    	  // QueryInitializationException, so the pattern fails to load as a whole.
    	  throw processDependencyException(ex);
      }
      return bodies;
    }
  }
}
