package com.ericsson.xtumlrt.oopl;

import java.io.IOException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.eclipse.papyrusrt.xtumlrt.common.CommonPackage;

/**
 * The OOPL metamodel, loaded from its schema model/oopl.ecore and registered in EPackage.Registry
 * under its nsURI when eINSTANCE is first read, after the common metamodel that it builds on. Its
 * factory makes struct types and struct members that implement {@link OOPLStructType} and
 * {@link OOPLStructMember}; its other objects are dynamic.
 */
public final class OoplPackage {
  public static final String eNS_URI = "http://www.ericsson.com/xtumlrt/oopl";

  /**
   * Passing CommonPackage.eINSTANCE makes sure the common metamodel, which the schema refers to,
   * is loaded first. Struct types and members get typed classes so they can be cast to
   * OOPLStructType and OOPLStructMember.
   */
  public static final EPackage eINSTANCE = register(CommonPackage.eINSTANCE, "/model/oopl.ecore", new EFactoryImpl() {
    @Override
    protected EObject basicCreate(EClass eClass) {
      switch (eClass.getName()) {
        case "OOPLStructType":
          return new StructType(eClass);
        case "OOPLStructMember":
          return new StructMember(eClass);
        default:
          return super.basicCreate(eClass);
      }
    }
  });

  private OoplPackage() {
  }

  /**
   * Loads a metamodel from its schema on the class path, gives it the factory and registers it in
   * EPackage.Registry under its nsURI.
   * 
   * @param base the registered metamodel that the schema refers to
   * @throws IllegalStateException if the schema cannot be read
   */
  public static EPackage register(EPackage base, String schema, EFactory factory) {
    ResourceSet resourceSet = new ResourceSetImpl();
    // Lets references from the schema to the base nsURI resolve to this very package.
    resourceSet.getPackageRegistry().put(base.getNsURI(), base);
    Resource resource = new EcoreResourceFactoryImpl().createResource(URI.createURI(schema));
    resourceSet.getResources().add(resource);
    try {
      resource.load(OoplPackage.class.getResourceAsStream(schema), null);
    } catch (IOException e) {
      throw new IllegalStateException("Cannot read the metamodel schema " + schema, e);
    }
    // The schema's first root is taken as the package.
    EPackage ePackage = (EPackage) resource.getContents().get(0);
    // Set before registering, so EcoreUtil.create on its classes uses this factory.
    ePackage.setEFactoryInstance(factory);
    // Later references into the package then go by its nsURI, not the class-path location.
    resource.setURI(URI.createURI(ePackage.getNsURI()));
    EPackage.Registry.INSTANCE.put(ePackage.getNsURI(), ePackage);
    return ePackage;
  }

  private static final class StructType extends DynamicEObjectImpl implements OOPLStructType {
    StructType(EClass eClass) {
      super(eClass);
    }
  }

  private static final class StructMember extends DynamicEObjectImpl implements OOPLStructMember {
    StructMember(EClass eClass) {
      super(eClass);
    }
  }
}
