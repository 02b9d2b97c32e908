package com.ericsson.xtumlrt.oopl.cppmodel;

import org.eclipse.emf.ecore.EObject;

/**
 * A header, body or make file of the C++ metamodel; see CppmodelPackage.
 */
public interface CPPSourceFile extends EObject {
}
