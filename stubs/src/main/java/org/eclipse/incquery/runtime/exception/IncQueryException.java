/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.exception;

/**
 * A query that cannot be built or run, such as one whose metamodel is not registered.
 */
public class IncQueryException extends Exception {
  private static final long serialVersionUID = 1L;

  public IncQueryException(String message, Throwable cause) {
    super(message, cause);
  }
}
