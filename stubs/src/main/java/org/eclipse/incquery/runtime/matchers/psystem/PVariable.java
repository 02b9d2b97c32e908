/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.matchers.psystem;

/**
 * A variable of one body. Two variables are the same only when they are the same object.
 */
public class PVariable {
  private final String name;

  PVariable(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
