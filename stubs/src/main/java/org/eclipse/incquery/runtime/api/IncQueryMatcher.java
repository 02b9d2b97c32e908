/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.api;

import java.util.Collection;

/**
 * Gives the matches of one query on the model of an engine.
 */
public interface IncQueryMatcher<Match extends IPatternMatch> {
  Collection<Match> getAllMatches();
}
