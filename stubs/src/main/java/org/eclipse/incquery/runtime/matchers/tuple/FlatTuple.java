/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.matchers.tuple;

import java.util.Arrays;

/**
 * An ordered, immutable tuple: the variables of a constraint, or the values of a match.
 */
public class FlatTuple {
  private final Object[] elements;

  public FlatTuple(Object... elements) {
    this.elements = elements.clone();
  }

  public Object get(int index) {
    return elements[index];
  }

  public Object[] getElements() {
    return elements.clone();
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof FlatTuple && Arrays.equals(elements, ((FlatTuple) obj).elements);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(elements);
  }

  @Override
  public String toString() {
    return Arrays.toString(elements);
  }
}
