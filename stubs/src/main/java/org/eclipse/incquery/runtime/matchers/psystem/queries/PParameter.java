/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.matchers.psystem.queries;

/**
 * A declared parameter of a query: its name and the name of its Java type.
 */
public class PParameter {
  /**
   * Nothing here reads the name or the type name back, unlike IncQuery, whose PParameter returns
   * both.
   */
  private final String name;
  private final String typeName;

  public PParameter(String name, String typeName) {
    this.name = name;
    this.typeName = typeName;
  }
}
