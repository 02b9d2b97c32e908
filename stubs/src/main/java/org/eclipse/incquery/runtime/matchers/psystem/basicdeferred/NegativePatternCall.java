/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.matchers.psystem.basicdeferred;

import java.util.Map;
import java.util.function.Consumer;

import org.eclipse.incquery.runtime.matchers.psystem.PBody;
import org.eclipse.incquery.runtime.matchers.psystem.PConstraint;
import org.eclipse.incquery.runtime.matchers.psystem.PVariable;
import org.eclipse.incquery.runtime.matchers.psystem.QueryEvaluation;
import org.eclipse.incquery.runtime.matchers.psystem.queries.PQuery;
import org.eclipse.incquery.runtime.matchers.tuple.FlatTuple;

/**
 * Once its variables are bound, holds where the called query has no match with their values.
 */
public class NegativePatternCall extends PConstraint {
  private final FlatTuple variables;
  private final PQuery calledQuery;

  public NegativePatternCall(PBody body, FlatTuple variables, PQuery calledQuery) {
    super(body);
    this.variables = variables;
    this.calledQuery = calledQuery;
  }

  @Override
  protected int cost(Map<PVariable, Object> binding) {
    return countUnbound(binding, variables) == 0 ? 0 : -1;
  }

  @Override
  protected void evaluate(QueryEvaluation evaluation, Map<PVariable, Object> binding,
      Consumer<Map<PVariable, Object>> next) {
    for (FlatTuple match : evaluation.getMatches(calledQuery)) {
      if (unify(binding, variables, match.getElements()) != null) {
        return;
      }
    }
    next.accept(binding);
  }
}
