/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.matchers.psystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.incquery.runtime.matchers.psystem.queries.PQuery;
import org.eclipse.incquery.runtime.matchers.tuple.FlatTuple;

/**
 * Evaluates queries on the objects of one scope as they are now. A called query is evaluated once
 * and its matches reused.
 */
public class QueryEvaluation {
  private final Set<EObject> scope;
  private final Map<PQuery, Set<FlatTuple>> matchesByQuery = new HashMap<>();

  public QueryEvaluation(Set<EObject> scope) {
    this.scope = scope;
  }

  public Set<EObject> getScope() {
    return scope;
  }

  /**
   * @return the distinct tuples of the query's parameters, in getParameterNames() order, over the
   *         union of its bodies
   */
  public Set<FlatTuple> getMatches(PQuery query) {
    Set<FlatTuple> matches = matchesByQuery.get(query);
    if (matches == null) {
      Set<FlatTuple> found = new LinkedHashSet<>();
      List<String> names = query.getParameterNames();
      for (PBody body : query.getBodies()) {
        solve(body.getConstraints(), new HashMap<>(), binding -> {
          Object[] values = new Object[names.size()];
          for (int i = 0; i < values.length; i++) {
            values[i] = binding.get(body.getExportedVariable(names.get(i)));
            if (values[i] == null) {
              throw new IllegalStateException(query.getFullyQualifiedName() + " leaves " + names.get(i) + " unbound");
            }
          }
          found.add(new FlatTuple(values));
        });
      }
      matches = found;
      matchesByQuery.put(query, matches);
    }
    return matches;
  }

  /**
   * Runs the cheapest constraint that can run on the binding, then the rest on each extension that
   * it gives.
   */
  private void solve(List<PConstraint> pending, Map<PVariable, Object> binding,
      Consumer<Map<PVariable, Object>> done) {
    if (pending.isEmpty()) {
      done.accept(binding);
      return;
    }
    PConstraint next = null;
    int nextCost = -1;
    for (PConstraint constraint : pending) {
      int cost = constraint.cost(binding);
      if (cost >= 0 && (next == null || cost < nextCost)) {
        next = constraint;
        nextCost = cost;
      }
    }
    if (next == null) {
      throw new IllegalStateException("No constraint can run on the bound variables " + binding.keySet());
    }
    List<PConstraint> rest = new ArrayList<>(pending);
    rest.remove(next);
    next.evaluate(this, binding, extended -> solve(rest, extended, done));
  }
}
