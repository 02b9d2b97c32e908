/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.matchers.psystem;

/**
 * Gives an expression the values of the variables it reads, by variable name.
 */
public interface IValueProvider {
  Object getValue(String variableName);
}
