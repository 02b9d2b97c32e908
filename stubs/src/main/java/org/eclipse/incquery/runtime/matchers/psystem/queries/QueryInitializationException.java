/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.matchers.psystem.queries;

/**
 * The bodies of a query could not be built.
 */
public class QueryInitializationException extends Exception {
  private static final long serialVersionUID = 1L;

  public QueryInitializationException(String message, Throwable cause) {
    super(message, cause);
  }
}
