/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.matchers.psystem.basicdeferred;

import org.eclipse.incquery.runtime.matchers.psystem.PBody;
import org.eclipse.incquery.runtime.matchers.psystem.PVariable;

/**
 * A variable of a body exported as the query parameter of that name.
 */
public class ExportedParameter {
  private final PVariable parameterVariable;
  private final String parameterName;

  /**
   * The body goes unused here, so the parameter is not added to the body's constraints, unlike
   * IncQuery, where ExportedParameter is a constraint of its body.
   */
  public ExportedParameter(PBody body, PVariable parameterVariable, String parameterName) {
    this.parameterVariable = parameterVariable;
    this.parameterName = parameterName;
  }

  public PVariable getParameterVariable() {
    return parameterVariable;
  }

  public String getParameterName() {
    return parameterName;
  }
}
