/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.api.impl;

import org.eclipse.incquery.runtime.api.IPatternMatch;
import org.eclipse.incquery.runtime.api.IncQueryEngine;
import org.eclipse.incquery.runtime.api.IncQueryMatcher;
import org.eclipse.incquery.runtime.exception.IncQueryException;
import org.eclipse.incquery.runtime.matchers.psystem.queries.PQuery;

/**
 * A generated query specification. Its query's bodies are built when it is created, so a failed
 * lookup of a metamodel element fails the creation.
 */
public abstract class BaseGeneratedEMFQuerySpecification<Matcher extends IncQueryMatcher<? extends IPatternMatch>> {
  private final PQuery query;

  protected BaseGeneratedEMFQuerySpecification(PQuery query) {
    this.query = query;
    query.getBodies();
  }

  public PQuery getInternalQueryRepresentation() {
    return query;
  }

  public Matcher getMatcher(IncQueryEngine engine) throws IncQueryException {
    return instantiate(engine);
  }

  protected abstract Matcher instantiate(IncQueryEngine engine) throws IncQueryException;

  public abstract IPatternMatch newEmptyMatch();

  public abstract IPatternMatch newMatch(Object... parameters);

  /**
   * @return the failure that stopped a specification from being created, as an IncQueryException
   */
  protected static IncQueryException processInitializerError(ExceptionInInitializerError error) {
    Throwable cause = error.getCause() == null ? error : error.getCause();
    return new IncQueryException("The query specification could not be created: " + cause.getMessage(), cause);
  }
}
