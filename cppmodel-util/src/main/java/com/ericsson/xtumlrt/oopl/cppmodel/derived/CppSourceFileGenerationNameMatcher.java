package com.ericsson.xtumlrt.oopl.cppmodel.derived;

import com.ericsson.xtumlrt.oopl.cppmodel.derived.util.CppSourceFileGenerationNameQuerySpecification;

import org.eclipse.incquery.runtime.api.IncQueryEngine;
import org.eclipse.incquery.runtime.api.impl.BaseMatcher;
import org.eclipse.incquery.runtime.exception.IncQueryException;

/**
 * The matcher of the com.ericsson.xtumlrt.oopl.cppmodel.derived.cppSourceFileGenerationName
 * pattern: each match pairs a source file with the name that it is generated under.
 * 
 * @see CppSourceFileGenerationNameMatch
 * @see CppSourceFileGenerationNameQuerySpecification
 * 
 */
@SuppressWarnings("all")
public class CppSourceFileGenerationNameMatcher extends BaseMatcher<CppSourceFileGenerationNameMatch> {
  /**
   * @param engine the engine whose model the matcher reads
   * @throws IncQueryException if the query specification could not be loaded
   * 
   */
  public static CppSourceFileGenerationNameMatcher on(final IncQueryEngine engine) throws IncQueryException {
    // Each call builds a new matcher over the given engine, and every matcher uses the one shared
    // query specification.
    return new CppSourceFileGenerationNameMatcher(engine);
  }
  
  private CppSourceFileGenerationNameMatcher(final IncQueryEngine engine) throws IncQueryException {
    // instance() throws IncQueryException when the specification cannot be initialised, so both
    // the constructor and on() declare it.
    super(engine, CppSourceFileGenerationNameQuerySpecification.instance());
  }
}
