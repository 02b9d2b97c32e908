/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.matchers.psystem.basicenumerables;

import java.util.Map;
import java.util.function.Consumer;

import org.eclipse.incquery.runtime.matchers.psystem.PBody;
import org.eclipse.incquery.runtime.matchers.psystem.PConstraint;
import org.eclipse.incquery.runtime.matchers.psystem.PVariable;
import org.eclipse.incquery.runtime.matchers.psystem.QueryEvaluation;
import org.eclipse.incquery.runtime.matchers.psystem.queries.PQuery;
import org.eclipse.incquery.runtime.matchers.tuple.FlatTuple;

/**
 * The variables, by position, form a match of the called query.
 */
public class PositivePatternCall extends PConstraint {
  private final FlatTuple variables;
  private final PQuery calledQuery;

  public PositivePatternCall(PBody body, FlatTuple variables, PQuery calledQuery) {
    super(body);
    this.variables = variables;
    this.calledQuery = calledQuery;
  }

  @Override
  protected int cost(Map<PVariable, Object> binding) {
    return countUnbound(binding, variables);
  }

  @Override
  protected void evaluate(QueryEvaluation evaluation, Map<PVariable, Object> binding,
      Consumer<Map<PVariable, Object>> next) {
    for (FlatTuple match : evaluation.getMatches(calledQuery)) {
      Map<PVariable, Object> extended = unify(binding, variables, match.getElements());
      if (extended != null) {
        next.accept(extended);
      }
    }
  }
}
