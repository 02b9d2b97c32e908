/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.emf.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.incquery.runtime.matchers.context.IInputKey;

/**
 * The (holder, value) pairs of a feature over the holders in the scope: one pair per value of a
 * many-valued feature, none for an unset or null value.
 */
public class EStructuralFeatureInstancesKey implements IInputKey {
  private final EStructuralFeature feature;

  public EStructuralFeatureInstancesKey(EStructuralFeature feature) {
    this.feature = feature;
  }

  @Override
  public List<Object[]> getTuples(Set<EObject> scope, Object first) {
    List<Object[]> tuples = new ArrayList<>();
    for (Object object : first == null ? scope : Set.of(first)) {
      if (!scope.contains(object) || !feature.getEContainingClass().isInstance(object)
          || !((EObject) object).eIsSet(feature)) {
        continue;
      }
      Object value = ((EObject) object).eGet(feature);
      for (Object each : feature.isMany() ? (Collection<?>) value : Collections.singleton(value)) {
        if (each != null) {
          tuples.add(new Object[] {object, each});
        }
      }
    }
    return tuples;
  }
}
