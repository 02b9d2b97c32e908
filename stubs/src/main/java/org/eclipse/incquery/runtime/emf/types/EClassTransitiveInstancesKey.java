/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.emf.types;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.incquery.runtime.matchers.context.IInputKey;

/**
 * The objects of the scope that are instances of a class or of its subclasses, as one-element
 * tuples.
 */
public class EClassTransitiveInstancesKey implements IInputKey {
  private final EClass eClass;

  public EClassTransitiveInstancesKey(EClass eClass) {
    this.eClass = eClass;
  }

  @Override
  public List<Object[]> getTuples(Set<EObject> scope, Object first) {
    List<Object[]> tuples = new ArrayList<>();
    for (Object object : first == null ? scope : Set.of(first)) {
      if (scope.contains(object) && eClass.isInstance(object)) {
        tuples.add(new Object[] {object});
      }
    }
    return tuples;
  }
}
