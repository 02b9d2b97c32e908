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
import org.eclipse.incquery.runtime.matchers.tuple.FlatTuple;

/**
 * The variable holds the constant: it is bound to it, or compared with it.
 */
public class ConstantValue extends PConstraint {
  private final PVariable variable;
  private final Object value;

  public ConstantValue(PBody body, PVariable variable, Object value) {
    super(body);
    this.variable = variable;
    this.value = value;
  }

  @Override
  protected int cost(Map<PVariable, Object> binding) {
    return 0;
  }

  @Override
  protected void evaluate(QueryEvaluation evaluation, Map<PVariable, Object> binding,
      Consumer<Map<PVariable, Object>> next) {
    Map<PVariable, Object> extended = unify(binding, new FlatTuple(variable), value);
    if (extended != null) {
      next.accept(extended);
    }
  }
}
