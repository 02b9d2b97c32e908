/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.matchers.psystem;

/**
 * An expression of a body: it reads the variables named by getInputParameterNames() and computes
 * one value.
 */
public interface IExpressionEvaluator {
  String getShortDescription();

  Iterable<String> getInputParameterNames();

  Object evaluateExpression(IValueProvider provider) throws Exception;
}
