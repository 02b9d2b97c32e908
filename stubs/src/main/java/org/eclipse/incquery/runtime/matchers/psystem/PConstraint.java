/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.matchers.psystem;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.eclipse.incquery.runtime.matchers.tuple.FlatTuple;

/**
 * A constraint of a body. Creating one adds it to its body. A binding maps the variables bound so
 * far to their values, which are never null.
 */
public abstract class PConstraint {
  protected final PBody body;

  protected PConstraint(PBody body) {
    this.body = body;
    body.addConstraint(this);
  }

  /**
   * @return -1 while the constraint cannot run on the binding; otherwise how widely it may
   *         enumerate, 0 where it only checks or computes a single value
   */
  protected abstract int cost(Map<PVariable, Object> binding);

  /**
   * Hands each extension of the binding that satisfies this constraint to next.
   */
  protected abstract void evaluate(QueryEvaluation evaluation, Map<PVariable, Object> binding,
      Consumer<Map<PVariable, Object>> next);

  /**
   * @return how many of the variables are not bound yet
   */
  protected static int countUnbound(Map<PVariable, Object> binding, FlatTuple variables) {
    int unbound = 0;
    for (Object variable : variables.getElements()) {
      if (!binding.containsKey(variable)) {
        unbound++;
      }
    }
    return unbound;
  }

  /**
   * Binds each variable to the value at its position, or compares it with the value it has.
   * 
   * @return the extended copy of the binding, or null where a bound value differs or a value is null
   */
  protected static Map<PVariable, Object> unify(Map<PVariable, Object> binding, FlatTuple variables, Object... values) {
    Map<PVariable, Object> result = new HashMap<>(binding);
    for (int i = 0; i < values.length; i++) {
      Object bound = result.putIfAbsent((PVariable) variables.get(i), values[i]);
      if (values[i] == null || (bound != null && !bound.equals(values[i]))) {
        return null;
      }
    }
    return result;
  }
}
