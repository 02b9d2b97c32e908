/*
 * Stand-in for the xtUML-RT common metamodel, which no package registry serves: only what this
 * project's queries read, StructuredType with its attributes.
 */
package org.eclipse.papyrusrt.xtumlrt.common;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypedElement;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;

/**
 * The common metamodel, registered in EPackage.Registry under its nsURI when eINSTANCE is first
 * read.
 */
public final class CommonPackage {
  public static final String eNS_URI = "http://www.eclipse.org/papyrusrt/xtumlrt/common";

  public static final EPackage eINSTANCE = create();

  private CommonPackage() {
  }

  private static EPackage create() {
    EcoreFactory ecore = EcoreFactory.eINSTANCE;
    EClass attribute = ecore.createEClass();
    attribute.setName("Attribute");
    EReference attributes = ecore.createEReference();
    attributes.setName("attributes");
    attributes.setEType(attribute);
    attributes.setUpperBound(ETypedElement.UNBOUNDED_MULTIPLICITY);
    attributes.setContainment(true);
    EClass structuredType = ecore.createEClass();
    structuredType.setName("StructuredType");
    structuredType.getEStructuralFeatures().add(attributes);
    EPackage ePackage = ecore.createEPackage();
    ePackage.setName("common");
    ePackage.setNsPrefix("common");
    ePackage.setNsURI(eNS_URI);
    ePackage.getEClassifiers().add(structuredType);
    ePackage.getEClassifiers().add(attribute);
    // The package's resource lets references from other metamodels' schemas resolve to it.
    new ResourceImpl(URI.createURI(eNS_URI)).getContents().add(ePackage);
    EPackage.Registry.INSTANCE.put(eNS_URI, ePackage);
    return ePackage;
  }
}
