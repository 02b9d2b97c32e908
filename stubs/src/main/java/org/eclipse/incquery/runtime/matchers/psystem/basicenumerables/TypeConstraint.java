/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.matchers.psystem.basicenumerables;

import java.util.Map;
import java.util.function.Consumer;

import org.eclipse.incquery.runtime.matchers.context.IInputKey;
import org.eclipse.incquery.runtime.matchers.psystem.PBody;
import org.eclipse.incquery.runtime.matchers.psystem.PConstraint;
import org.eclipse.incquery.runtime.matchers.psystem.PVariable;
import org.eclipse.incquery.runtime.matchers.psystem.QueryEvaluation;
import org.eclipse.incquery.runtime.matchers.tuple.FlatTuple;

/**
 * The variables form a tuple of the input key: an instance of a class, or a (holder, value) pair of
 * a feature.
 */
public class TypeConstraint extends PConstraint {
  private final FlatTuple variables;
  private final IInputKey key;

  public TypeConstraint(PBody body, FlatTuple variables, IInputKey key) {
    super(body);
    this.variables = variables;
    this.key = key;
  }

  @Override
  protected int cost(Map<PVariable, Object> binding) {
    return countUnbound(binding, variables);
  }

  @Override
  protected void evaluate(QueryEvaluation evaluation, Map<PVariable, Object> binding,
      Consumer<Map<PVariable, Object>> next) {
    for (Object[] tuple : key.getTuples(evaluation.getScope(), binding.get(variables.get(0)))) {
      Map<PVariable, Object> extended = unify(binding, variables, tuple);
      if (extended != null) {
        next.accept(extended);
      }
    }
  }
}
