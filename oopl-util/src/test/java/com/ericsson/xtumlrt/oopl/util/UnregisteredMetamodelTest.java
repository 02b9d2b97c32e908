package com.ericsson.xtumlrt.oopl.util;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.eclipse.incquery.runtime.exception.IncQueryException;
import org.junit.Test;

/**
 * Runs in a JVM of its own (the module's surefire setting), where OoplPackage has not been read and
 * so the OOPL metamodel is not registered.
 */
public class UnregisteredMetamodelTest {
  @Test
  public void instanceFailsWithIncQueryExceptionWhileTheMetamodelIsUnregistered() {
    // Nothing in this JVM may read OoplPackage before this line, or the metamodel would be
    // registered and the lookup succeed.
    IncQueryException failure = assertThrows(IncQueryException.class, OoplStructTypeMembersQuerySpecification::instance);
    assertTrue(failure.getMessage(), failure.getMessage().contains("http://www.ericsson.com/xtumlrt/oopl"));
  }
}
