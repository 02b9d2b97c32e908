/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.api;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.incquery.runtime.exception.IncQueryException;
import org.eclipse.incquery.runtime.matchers.psystem.QueryEvaluation;
import org.eclipse.incquery.runtime.matchers.psystem.queries.PQuery;
import org.eclipse.incquery.runtime.matchers.tuple.FlatTuple;

/**
 * Evaluates queries on a scope: the objects of a ResourceSet, of a Resource, or an EObject with its
 * contents.
 */
public class IncQueryEngine {
  private final Notifier scopeRoot;

  private IncQueryEngine(Notifier scopeRoot) {
    this.scopeRoot = scopeRoot;
  }

  /**
   * @throws IncQueryException if the root is not a ResourceSet, a Resource or an EObject
   */
  public static IncQueryEngine on(Notifier scopeRoot) throws IncQueryException {
    if (!(scopeRoot instanceof ResourceSet || scopeRoot instanceof Resource || scopeRoot instanceof EObject)) {
      throw new IncQueryException("Not a ResourceSet, Resource or EObject: " + scopeRoot, null);
    }
    // This stub makes a new engine on every call; the IncQuery runtime returns one managed engine
    // shared per scope root.
    return new IncQueryEngine(scopeRoot);
  }

  /**
   * Evaluates the query, as a pattern call does, on the scope as it is now.
   * 
   * @return the distinct tuples of its parameters, in getParameterNames() order
   */
  public Set<FlatTuple> getMatches(PQuery query) {
    return new QueryEvaluation(getScope()).getMatches(query);
  }

  private Set<EObject> getScope() {
    Set<EObject> scope = new LinkedHashSet<>();
    Iterator<?> contents;
    if (scopeRoot instanceof ResourceSet) {
      contents = ((ResourceSet) scopeRoot).getAllContents();
    } else if (scopeRoot instanceof Resource) {
      contents = ((Resource) scopeRoot).getAllContents();
    } else {
      scope.add((EObject) scopeRoot);
      contents = ((EObject) scopeRoot).eAllContents();
    }
    contents.forEachRemaining(object -> {
      if (object instanceof EObject) {
        scope.add((EObject) object);
      }
    });
    return scope;
  }
}
