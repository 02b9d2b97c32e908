package com.ericsson.xtumlrt.oopl.cppmodel.derived;

import com.ericsson.xtumlrt.oopl.cppmodel.CPPSourceFile;
import com.ericsson.xtumlrt.oopl.cppmodel.derived.util.CppSourceFileGenerationNameQuerySpecification;

import java.util.Objects;

import org.eclipse.incquery.runtime.api.IPatternMatch;

/**
 * A match of the com.ericsson.xtumlrt.oopl.cppmodel.derived.cppSourceFileGenerationName pattern: a
 * source file and one of its generation names. Two matches are equal when they hold the same values.
 * 
 * @see CppSourceFileGenerationNameMatcher
 * @see CppSourceFileGenerationNameQuerySpecification
 * 
 */
@SuppressWarnings("all")
public final class CppSourceFileGenerationNameMatch implements IPatternMatch {
  /**
   * The source is typed as a source file. The target stays Object to match the query's declared
   * parameter type, so callers must cast it themselves.
   */
  private final CPPSourceFile fSource;
  
  private final Object fTarget;
  
  private CppSourceFileGenerationNameMatch(final CPPSourceFile pSource, final Object pTarget) {
    this.fSource = pSource;
    this.fTarget = pTarget;
  }
  
  /**
   * @return a match whose values are both null
   * 
   */
  public static CppSourceFileGenerationNameMatch newEmptyMatch() {
    return new CppSourceFileGenerationNameMatch(null, null);
  }
  
  /**
   * @param pSource the value of pattern parameter source, or null
   * @param pTarget the value of pattern parameter target, or null
   * @return a match holding the given values
   * 
   */
  public static CppSourceFileGenerationNameMatch newMatch(final CPPSourceFile pSource, final Object pTarget) {
    return new CppSourceFileGenerationNameMatch(pSource, pTarget);
  }
  
  public CPPSourceFile getSource() {
    return this.fSource;
  }
  
  public Object getTarget() {
    return this.fTarget;
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (this == obj)
    	return true;
    if (!(obj instanceof CppSourceFileGenerationNameMatch))
    	return false;
    CppSourceFileGenerationNameMatch other = (CppSourceFileGenerationNameMatch) obj;
    // The fields are compared null-safely with equals, so two empty matches are equal to each
    // other. hashCode hashes the same two fields in the same order, which keeps matches consistent
    // as set members and map keys.
    return Objects.equals(fSource, other.fSource) && Objects.equals(fTarget, other.fTarget);
  }
  
  @Override
  public int hashCode() {
    return Objects.hash(fSource, fTarget);
  }
}
