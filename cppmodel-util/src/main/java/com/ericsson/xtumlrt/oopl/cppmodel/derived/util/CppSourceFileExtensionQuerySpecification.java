/*
 * Defines the cppSourceFileExtension query, which gives each C++ header or body file its file
 * extension as a second value. The query has two bodies, one per file kind. Each body requires a
 * CPPSourceFile, narrows it to one subclass and binds ext to a string constant. The engine returns
 * the union of what the two bodies match. The singleton and lazy-holder handling matches the other
 * specifications in this package, and the specification creates neither matchers nor match objects
 * itself.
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
import org.eclipse.incquery.runtime.matchers.psystem.basicdeferred.Equality;
import org.eclipse.incquery.runtime.matchers.psystem.basicdeferred.ExportedParameter;
import org.eclipse.incquery.runtime.matchers.psystem.basicenumerables.ConstantValue;
import org.eclipse.incquery.runtime.matchers.psystem.basicenumerables.TypeConstraint;
import org.eclipse.incquery.runtime.matchers.psystem.queries.PParameter;
import org.eclipse.incquery.runtime.matchers.psystem.queries.QueryInitializationException;
import org.eclipse.incquery.runtime.matchers.tuple.FlatTuple;

/**
 * Specification of the cppSourceFileExtension pattern: ".h" for a CPPHeaderFile, ".cc" for a
 * CPPBodyFile. A CPPMakeFile has no extension and no match.
 */
final class CppSourceFileExtensionQuerySpecification extends BaseGeneratedEMFQuerySpecification<IncQueryMatcher<IPatternMatch>> {
  /**
   * Passes the shared GeneratedPQuery to the base class; both bodies and the parameter list come
   * from it.
   */
  private CppSourceFileExtensionQuerySpecification() {
    super(GeneratedPQuery.INSTANCE);
  }

  /**
   * @return the singleton instance of the query specification
   * @throws IncQueryException if the pattern definition could not be loaded
   * 
   */
  public static CppSourceFileExtensionQuerySpecification instance() throws IncQueryException {
    // On the first call this read makes the JVM initialize LazyHolder, which runs make() once;
    // later calls just return the stored instance.
    try{
    	return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
    	// Errors raised while the holder initializes arrive wrapped in ExceptionInInitializerError
    	// and leave through processInitializerError.
    	throw processInitializerError(err);
    }
  }

  @Override
  protected IncQueryMatcher instantiate(IncQueryEngine engine) throws IncQueryException {
    // The pattern has no generated matcher or match type, so these factories refuse with
    // UnsupportedOperationException.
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
    private final static CppSourceFileExtensionQuerySpecification INSTANCE = make();
        
    
    /**
     * Statically evaluates the Query Specification and instantiates it making it ready to use.<p>
     * Called lazily to ensure that the static qualifiers in the container class are initialized before instantiating this {@link IQuerySpecification}.
     */
    public static CppSourceFileExtensionQuerySpecification make(){
      		return new CppSourceFileExtensionQuerySpecification();
    }
  }

  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {

    /**
     * Constructed eagerly when GeneratedPQuery is loaded, which is when the outer constructor
     * first reads it.
     */
    private final static GeneratedPQuery INSTANCE = new GeneratedPQuery();

    @Override
    public String getFullyQualifiedName() {
      return "com.ericsson.xtumlrt.oopl.cppmodel.derived.cppSourceFileExtension";
    }

    @Override
    public List<String> getParameterNames() {
      // Must agree in name and order with getParameters and with the ExportedParameters in every
      // body.
      return Arrays.asList("source","ext");
    }

    @Override
    public List<PParameter> getParameters() {
      // ext is typed Object; the string constants in the bodies are its only values.
      return Arrays.asList(new PParameter("source", "com.ericsson.xtumlrt.oopl.cppmodel.CPPSourceFile"),new PParameter("ext", "java.lang.Object")
      );
    }

    @Override
    public Set<PBody> doGetContainedBodies() throws QueryInitializationException {
      // Insertion order keeps the header body ahead of the body-file body; a source file's matches
      // are those of both bodies together.
      Set<PBody> bodies = Sets.newLinkedHashSet();
      try {
        {
          PBody body = new PBody(this);
          PVariable var_source = body.getOrCreateVariableByName("source");
          PVariable var_ext = body.getOrCreateVariableByName("ext");
          // Every body repeats the CPPSourceFile constraint, because the parameter type has to
          // hold in each alternative on its own.
          new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_source, "source"),
             new ExportedParameter(body, var_ext, "ext")
          ));
          // 	CPPHeaderFile(source)
          new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPHeaderFile")));
          //ext == ".h"
          PVariable _virtual_0 = body.getOrCreateVariableByName(".virtual{0}");
          // The helper variable gets a fixed value, so it needs no model lookup.
          new ConstantValue(body, _virtual_0, ".h");
          // Equating ext with the constant fixes the second value: a header file h yields (h,
          // ".h").
          new Equality(body, var_ext, _virtual_0);
          bodies.add(body);
        }
        {
          // Second alternative, built with fresh variables. Names are scoped to their body, so
          // this source is not the same variable as the one in the first body.
          PBody body = new PBody(this);
          PVariable var_source = body.getOrCreateVariableByName("source");
          PVariable var_ext = body.getOrCreateVariableByName("ext");
          // The parameter type is stated again for this alternative alone.
          new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPSourceFile")));
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_source, "source"),
             new ExportedParameter(body, var_ext, "ext")
          ));
          // 	CPPBodyFile(source)
          new TypeConstraint(body, new FlatTuple(var_source), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPBodyFile")));
          //ext == ".cc"
          PVariable _virtual_0 = body.getOrCreateVariableByName(".virtual{0}");
          // A body file b gives (b, ".cc"). An object that belonged to both subclasses would match
          // both bodies and get two extensions.
          new ConstantValue(body, _virtual_0, ".cc");
          new Equality(body, var_ext, _virtual_0);
          bodies.add(body);
        }
      } catch (IncQueryException ex) {
    	  // Turns a failure to resolve a classifier literal into the exception this method
    	  // declares, through processDependencyException.
    	  throw processDependencyException(ex);
      }
      return bodies;
    }
  }
}
