/*
 * Defines the directoryMakeRulesFile query, which picks out each CPPMakeFile that some
 * CPPDirectory references through its makeRulesFile feature. Only makeFile is exported, so the
 * directory stays an internal variable that the engine only needs to find. A make file that no
 * directory references gives no match. The singleton is built lazily through LazyHolder around one
 * GeneratedPQuery, and the specification refuses to build matchers or matches itself.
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
 * Specification of the directoryMakeRulesFile pattern: a CPPMakeFile matches when some
 * CPPDirectory holds it as its makeRulesFile.
 */
final class DirectoryMakeRulesFileQuerySpecification extends BaseGeneratedEMFQuerySpecification<IncQueryMatcher<IPatternMatch>> {
  /**
   * Gives the base class the single GeneratedPQuery, which carries the one body below.
   */
  private DirectoryMakeRulesFileQuerySpecification() {
    super(GeneratedPQuery.INSTANCE);
  }

  /**
   * @return the singleton instance of the query specification
   * @throws IncQueryException if the pattern definition could not be loaded
   * 
   */
  public static DirectoryMakeRulesFileQuerySpecification instance() throws IncQueryException {
    // The first read makes the JVM initialize LazyHolder and run make() exactly once; every later
    // call gets the same instance.
    try{
    	return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
    	// A failure inside make() arrives as ExceptionInInitializerError and is passed on through
    	// processInitializerError.
    	throw processInitializerError(err);
    }
  }

  @Override
  protected IncQueryMatcher instantiate(IncQueryEngine engine) throws IncQueryException {
    // There is no generated matcher or match type for this pattern, so these factory methods throw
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
    private final static DirectoryMakeRulesFileQuerySpecification INSTANCE = make();
        
    
    /**
     * Statically evaluates the Query Specification and instantiates it making it ready to use.<p>
     * Called lazily to ensure that the static qualifiers in the container class are initialized before instantiating this {@link IQuerySpecification}.
     */
    public static DirectoryMakeRulesFileQuerySpecification make(){
      		return new DirectoryMakeRulesFileQuerySpecification();
    }
  }

  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {

    /**
     * Built when GeneratedPQuery is loaded, triggered by the outer constructor.
     */
    private final static GeneratedPQuery INSTANCE = new GeneratedPQuery();

    @Override
    public String getFullyQualifiedName() {
      return "com.ericsson.xtumlrt.oopl.cppmodel.derived.directoryMakeRulesFile";
    }

    @Override
    public List<String> getParameterNames() {
      // A single parameter, so a match is a one-element tuple that holds just the make file.
      return Arrays.asList("makeFile");
    }

    @Override
    public List<PParameter> getParameters() {
      // Its type is the make-file subclass, so header and body files are ruled out before any
      // feature is read.
      return Arrays.asList(new PParameter("makeFile", "com.ericsson.xtumlrt.oopl.cppmodel.CPPMakeFile")
      );
    }

    @Override
    public Set<PBody> doGetContainedBodies() throws QueryInitializationException {
      // One body, so the matches are exactly that body's results.
      Set<PBody> bodies = Sets.newLinkedHashSet();
      try {
        {
          PBody body = new PBody(this);
          PVariable var_makeFile = body.getOrCreateVariableByName("makeFile");
          // dir is local to the body, so a file held by several directories still gives one match.
          PVariable var_dir = body.getOrCreateVariableByName("dir");
          // Types the exported parameter; the directory's own type is stated separately below.
          new TypeConstraint(body, new FlatTuple(var_makeFile), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPMakeFile")));
          // Only makeFile is exported here; dir, and the helper below it, do not appear in the
          // match.
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_makeFile, "makeFile")
          ));
          // 	CPPDirectory.makeRulesFile(dir, makeFile)
          new TypeConstraint(body, new FlatTuple(var_dir), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPDirectory")));
          // The helper stands for the value of the makeRulesFile feature.
          PVariable _virtual_0 = body.getOrCreateVariableByName(".virtual{0}");
          // Enumerates each (directory, referenced file) pair of makeRulesFile. A directory whose
          // makeRulesFile is unset contributes no pair.
          new TypeConstraint(body, new FlatTuple(var_dir, _virtual_0), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://www.ericsson.com/xtumlrt/oopl/cpp", "CPPDirectory", "makeRulesFile")));
          // Ties the referenced file to makeFile: a directory d whose makeRulesFile is m gives the
          // match (m).
          new Equality(body, _virtual_0, var_makeFile);
          bodies.add(body);
        }
      } catch (IncQueryException ex) {
    	  // An unresolved classifier or feature literal comes out as IncQueryException and is
    	  // rethrown through processDependencyException.
    	  throw processDependencyException(ex);
      }
      return bodies;
    }
  }
}
