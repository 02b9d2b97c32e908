/*
 * Stand-in for the EMF-IncQuery runtime, which no package registry serves: only what this
 * project calls, written from those callers.
 */
package org.eclipse.incquery.runtime.matchers.psystem.annotations;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named annotation of a query with its attributes.
 */
public class PAnnotation {
  private final String name;
  /**
   * The attributes are kept but never read back, unlike IncQuery, whose PAnnotation returns them
   * by name.
   */
  private final Map<String, Object> attributes = new LinkedHashMap<>();

  public PAnnotation(String name) {
    this.name = name;
  }

  public void addAttribute(String attributeName, Object value) {
    attributes.put(attributeName, value);
  }
}
