package com.ericsson.xtumlrt.oopl.cppmodel.derived;

import com.ericsson.xtumlrt.oopl.cppmodel.derived.util.CppDirectoryNameQuerySpecification;

import org.eclipse.incquery.runtime.api.IncQueryEngine;
import org.eclipse.incquery.runtime.api.impl.BaseMatcher;
import org.eclipse.incquery.runtime.exception.IncQueryException;

/**
 * The matcher of the com.ericsson.xtumlrt.oopl.cppmodel.derived.cppDirectoryName pattern: each
 * match pairs a directory with the name that an owner of it gives.
 * 
 * @see CppDirectoryNameMatch
 * @see CppDirectoryNameQuerySpecification
 * 
 */
@SuppressWarnings("all")
public class CppDirectoryNameMatcher extends BaseMatcher<CppDirectoryNameMatch> {
  /**
   * @param engine the engine whose model the matcher reads
   * @throws IncQueryException if the query specification could not be loaded
   * 
   */
  public static CppDirectoryNameMatcher on(final IncQueryEngine engine) throws IncQueryException {
    // Each call builds a new matcher, and all of them use the one shared query specification.
    return new CppDirectoryNameMatcher(engine);
  }
  
  private CppDirectoryNameMatcher(final IncQueryEngine engine) throws IncQueryException {
    // instance() throws IncQueryException when the specification fails to initialise, which is why
    // both this constructor and on() declare it.
    super(engine, CppDirectoryNameQuerySpecification.instance());
  }
}
