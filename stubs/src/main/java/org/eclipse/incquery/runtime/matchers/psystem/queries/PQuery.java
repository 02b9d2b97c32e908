/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.matchers.psystem.queries;

import java.util.List;
import java.util.Set;

import org.eclipse.incquery.runtime.matchers.psystem.PBody;

/**
 * The definition of a query: its name, its parameters and its alternative bodies.
 */
public abstract class PQuery {
  private Set<PBody> bodies;

  public abstract String getFullyQualifiedName();

  public abstract List<String> getParameterNames();

  public abstract List<PParameter> getParameters();

  protected abstract Set<PBody> doGetContainedBodies() throws QueryInitializationException;

  /**
   * @return the bodies, built on the first call
   * @throws IllegalStateException if they cannot be built
   */
  public Set<PBody> getBodies() {
    if (bodies == null) {
      try {
        bodies = doGetContainedBodies();
      } catch (QueryInitializationException e) {
        throw new IllegalStateException(e.getMessage(), e);
      }
    }
    return bodies;
  }
}
