/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.api.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.incquery.runtime.exception.IncQueryException;
import org.eclipse.incquery.runtime.matchers.psystem.annotations.PAnnotation;
import org.eclipse.incquery.runtime.matchers.psystem.queries.PQuery;
import org.eclipse.incquery.runtime.matchers.psystem.queries.QueryInitializationException;

/**
 * A query over EMF models, whose bodies name classes and features of metamodels registered in
 * EPackage.Registry.
 */
public abstract class BaseGeneratedEMFPQuery extends PQuery {
  private final List<PAnnotation> annotations = new ArrayList<>();

  protected void addAnnotation(PAnnotation annotation) {
    annotations.add(annotation);
  }

  /**
   * @throws IncQueryException if no package is registered under the URI, or it has no such
   *         classifier
   */
  protected EClassifier getClassifierLiteral(String packageUri, String classifierName) throws IncQueryException {
    EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage(packageUri);
    EClassifier classifier = ePackage == null ? null : ePackage.getEClassifier(classifierName);
    if (classifier == null) {
      throw new IncQueryException("No classifier " + classifierName + " in a package registered as " + packageUri, null);
    }
    return classifier;
  }

  /**
   * @throws IncQueryException if the class is not found, or has no such feature
   */
  protected EStructuralFeature getFeatureLiteral(String packageUri, String className, String featureName)
      throws IncQueryException {
    EClassifier classifier = getClassifierLiteral(packageUri, className);
    EStructuralFeature feature = classifier instanceof EClass ? ((EClass) classifier).getEStructuralFeature(featureName) : null;
    if (feature == null) {
      throw new IncQueryException("No feature " + featureName + " in " + className + " of " + packageUri, null);
    }
    return feature;
  }

  protected QueryInitializationException processDependencyException(IncQueryException exception) {
    return new QueryInitializationException(getFullyQualifiedName() + ": " + exception.getMessage(), exception);
  }
}
