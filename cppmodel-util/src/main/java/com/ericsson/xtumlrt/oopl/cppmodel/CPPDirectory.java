package com.ericsson.xtumlrt.oopl.cppmodel;

import org.eclipse.emf.ecore.EObject;

/**
 * A directory of the C++ metamodel; see CppmodelPackage.
 */
public interface CPPDirectory extends EObject {
}
