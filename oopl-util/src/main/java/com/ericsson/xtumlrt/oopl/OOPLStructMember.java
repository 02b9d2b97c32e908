package com.ericsson.xtumlrt.oopl;

import org.eclipse.emf.ecore.EObject;

/**
 * A member of a struct type of the OOPL metamodel; see OoplPackage.
 */
public interface OOPLStructMember extends EObject {
}
