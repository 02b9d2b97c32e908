/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.api;

/**
 * A match of a query: the values of its parameters.
 */
public interface IPatternMatch {
}
