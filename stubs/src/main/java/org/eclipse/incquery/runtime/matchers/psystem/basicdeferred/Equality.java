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
import org.eclipse.incquery.runtime.matchers.tuple.FlatTuple;

/**
 * The two variables hold the same value: once one is bound, the other is bound to it or compared
 * with it.
 */
public class Equality extends PConstraint {
  private final PVariable who;
  private final PVariable withWhom;

  public Equality(PBody body, PVariable who, PVariable withWhom) {
    super(body);
    this.who = who;
    this.withWhom = withWhom;
  }

  @Override
  protected int cost(Map<PVariable, Object> binding) {
    return binding.containsKey(who) || binding.containsKey(withWhom) ? 0 : -1;
  }

  @Override
  protected void evaluate(QueryEvaluation evaluation, Map<PVariable, Object> binding,
      Consumer<Map<PVariable, Object>> next) {
    Object value = binding.containsKey(who) ? binding.get(who) : binding.get(withWhom);
    Map<PVariable, Object> extended = unify(binding, new FlatTuple(who, withWhom), value, value);
    if (extended != null) {
      next.accept(extended);
    }
  }
}
