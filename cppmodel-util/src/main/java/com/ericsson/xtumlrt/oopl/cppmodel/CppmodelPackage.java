package com.ericsson.xtumlrt.oopl.cppmodel;

import com.ericsson.xtumlrt.oopl.OoplPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * The C++ metamodel, loaded from its schema model/cppmodel.ecore and registered in
 * EPackage.Registry under its nsURI when eINSTANCE is first read, after the OOPL metamodel that it
 * builds on. Its factory makes directories that implement {@link CPPDirectory} and source files of
 * every kind that implement {@link CPPSourceFile}; its other objects are dynamic.
 */
public final class CppmodelPackage {
  public static final String eNS_URI = "http://www.ericsson.com/xtumlrt/oopl/cpp";

  /**
   * Reading eINSTANCE triggers registration, and the OOPL package is passed in first so that it is
   * registered before this schema refers to it.
   */
  public static final EPackage eINSTANCE = OoplPackage.register(OoplPackage.eINSTANCE, "/model/cppmodel.ecore", new EFactoryImpl() {
    @Override
    protected EObject basicCreate(EClass eClass) {
      // Only the class named exactly CPPDirectory is matched here, by name, so a subclass of it
      // falls through to the checks below.
      if (eClass.getName().equals("CPPDirectory")) {
        return new Directory(eClass);
      }
      // isSuperTypeOf also holds for CPPSourceFile itself, so that class and every subtype of it
      // become a SourceFile.
      if (((EClass) getEPackage().getEClassifier("CPPSourceFile")).isSuperTypeOf(eClass)) {
        return new SourceFile(eClass);
      }
      // Any other class is created by the default factory, which gives a plain dynamic object with
      // no marker interface.
      return super.basicCreate(eClass);
    }
  });

  private CppmodelPackage() {
  }

  private static final class Directory extends DynamicEObjectImpl implements CPPDirectory {
    Directory(EClass eClass) {
      super(eClass);
    }
  }

  private static final class SourceFile extends DynamicEObjectImpl implements CPPSourceFile {
    SourceFile(EClass eClass) {
      super(eClass);
    }
  }
}
