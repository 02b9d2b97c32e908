/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.api.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.incquery.runtime.api.IPatternMatch;
import org.eclipse.incquery.runtime.api.IncQueryEngine;
import org.eclipse.incquery.runtime.api.IncQueryMatcher;
import org.eclipse.incquery.runtime.matchers.tuple.FlatTuple;

/**
 * The matcher of a generated query specification.
 */
public abstract class BaseMatcher<Match extends IPatternMatch> implements IncQueryMatcher<Match> {
  private final IncQueryEngine engine;
  private final BaseGeneratedEMFQuerySpecification<?> specification;

  protected BaseMatcher(IncQueryEngine engine, BaseGeneratedEMFQuerySpecification<?> specification) {
    this.engine = engine;
    this.specification = specification;
  }

  /**
   * @return the matches on the engine's model as it is now, each made by the specification's
   *         newMatch
   */
  @Override
  @SuppressWarnings("unchecked")
  public Collection<Match> getAllMatches() {
    List<Match> matches = new ArrayList<>();
    // Re-evaluates each call; the IncQuery runtime keeps matches cached incrementally.
    for (FlatTuple tuple : engine.getMatches(specification.getInternalQueryRepresentation())) {
      matches.add((Match) specification.newMatch(tuple.getElements()));
    }
    return matches;
  }
}
