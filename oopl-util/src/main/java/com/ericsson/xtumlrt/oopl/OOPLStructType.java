package com.ericsson.xtumlrt.oopl;

import org.eclipse.emf.ecore.EObject;

/**
 * A struct type of the OOPL metamodel; see OoplPackage.
 */
public interface OOPLStructType extends EObject {
}
