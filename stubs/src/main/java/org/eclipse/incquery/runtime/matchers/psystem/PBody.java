/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.matchers.psystem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.incquery.runtime.matchers.psystem.basicdeferred.ExportedParameter;
import org.eclipse.incquery.runtime.matchers.psystem.queries.PQuery;

/**
 * One alternative body of a query: its variables, the constraints that must all hold together, and
 * the variables that it exports as the query's parameters.
 */
public class PBody {
  private final PQuery query;
  private final Map<String, PVariable> variables = new LinkedHashMap<>();
  private final List<PConstraint> constraints = new ArrayList<>();
  private List<ExportedParameter> symbolicParameters = new ArrayList<>();

  public PBody(PQuery query) {
    this.query = query;
  }

  /**
   * @return the one variable of this body with that name, created on first use
   */
  public PVariable getOrCreateVariableByName(String name) {
    return variables.computeIfAbsent(name, PVariable::new);
  }

  public void setSymbolicParameters(List<ExportedParameter> symbolicParameters) {
    this.symbolicParameters = new ArrayList<>(symbolicParameters);
  }

  void addConstraint(PConstraint constraint) {
    constraints.add(constraint);
  }

  List<PConstraint> getConstraints() {
    return constraints;
  }

  /**
   * @return the variable exported under the parameter name
   * @throws IllegalStateException if no variable is exported under it
   */
  PVariable getExportedVariable(String parameterName) {
    for (ExportedParameter parameter : symbolicParameters) {
      if (parameter.getParameterName().equals(parameterName)) {
        return parameter.getParameterVariable();
      }
    }
    throw new IllegalStateException("A body of " + query.getFullyQualifiedName() + " does not export " + parameterName);
  }
}
