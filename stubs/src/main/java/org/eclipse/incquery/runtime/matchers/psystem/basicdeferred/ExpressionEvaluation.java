/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.matchers.psystem.basicdeferred;

import java.util.Map;
import java.util.function.Consumer;

import org.eclipse.incquery.runtime.matchers.psystem.IExpressionEvaluator;
import org.eclipse.incquery.runtime.matchers.psystem.PBody;
import org.eclipse.incquery.runtime.matchers.psystem.PConstraint;
import org.eclipse.incquery.runtime.matchers.psystem.PVariable;
import org.eclipse.incquery.runtime.matchers.psystem.QueryEvaluation;
import org.eclipse.incquery.runtime.matchers.tuple.FlatTuple;

/**
 * Runs the evaluator once the variables that it names are bound, and binds its result to the
 * output variable or compares the two. An evaluator that throws, or gives null, drops the
 * candidate.
 */
public class ExpressionEvaluation extends PConstraint {
  private final IExpressionEvaluator evaluator;
  private final PVariable outputVariable;

  public ExpressionEvaluation(PBody body, IExpressionEvaluator evaluator, PVariable outputVariable) {
    super(body);
    this.evaluator = evaluator;
    this.outputVariable = outputVariable;
  }

  @Override
  protected int cost(Map<PVariable, Object> binding) {
    for (String name : evaluator.getInputParameterNames()) {
      if (!binding.containsKey(body.getOrCreateVariableByName(name))) {
        return -1;
      }
    }
    return 0;
  }

  @Override
  protected void evaluate(QueryEvaluation evaluation, Map<PVariable, Object> binding,
      Consumer<Map<PVariable, Object>> next) {
    Object result;
    try {
      result = evaluator.evaluateExpression(name -> binding.get(body.getOrCreateVariableByName(name)));
    } catch (Exception e) {
      return;
    }
    Map<PVariable, Object> extended = unify(binding, new FlatTuple(outputVariable), result);
    if (extended != null) {
      next.accept(extended);
    }
  }
}
