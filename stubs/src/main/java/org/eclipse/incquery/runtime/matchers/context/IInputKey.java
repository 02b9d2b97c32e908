/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.matchers.context;

import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * A kind of model fact that a type constraint reads, such as the instances of a class.
 */
public interface IInputKey {
  /**
   * @param first the value of the tuples' first element, or null to enumerate all of them
   * @return the tuples of this key among the objects of the scope
   */
  List<Object[]> getTuples(Set<EObject> scope, Object first);
}
