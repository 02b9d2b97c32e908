package com.ericsson.xtumlrt.oopl.cppmodel.derived;

import com.ericsson.xtumlrt.oopl.cppmodel.CPPDirectory;
import com.ericsson.xtumlrt.oopl.cppmodel.derived.util.CppDirectoryNameQuerySpecification;

import java.util.Objects;

import org.eclipse.incquery.runtime.api.IPatternMatch;

/**
 * A match of the com.ericsson.xtumlrt.oopl.cppmodel.derived.cppDirectoryName pattern: a directory
 * and one of its names. Two matches are equal when they hold the same values.
 * 
 * @see CppDirectoryNameMatcher
 * @see CppDirectoryNameQuerySpecification
 * 
 */
@SuppressWarnings("all")
public final class CppDirectoryNameMatch implements IPatternMatch {
  /**
   * The source is typed as a directory. The target stays Object because the query binds it both to
   * a called pattern's name value and to a computed String.
   */
  private final CPPDirectory fSource;
  
  private final Object fTarget;
  
  private CppDirectoryNameMatch(final CPPDirectory pSource, final Object pTarget) {
    this.fSource = pSource;
    this.fTarget = pTarget;
  }
  
  /**
   * @return a match whose values are both null
   * 
   */
  public static CppDirectoryNameMatch newEmptyMatch() {
    return new CppDirectoryNameMatch(null, null);
  }
  
  /**
   * @param pSource the value of pattern parameter source, or null
   * @param pTarget the value of pattern parameter target, or null
   * @return a match holding the given values
   * 
   */
  public static CppDirectoryNameMatch newMatch(final CPPDirectory pSource, final Object pTarget) {
    return new CppDirectoryNameMatch(pSource, pTarget);
  }
  
  public CPPDirectory getSource() {
    return this.fSource;
  }
  
  public Object getTarget() {
    return this.fTarget;
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (this == obj)
    	return true;
    if (!(obj instanceof CppDirectoryNameMatch))
    	return false;
    CppDirectoryNameMatch other = (CppDirectoryNameMatch) obj;
    // The fields are compared null-safely with equals, so two empty matches are equal. hashCode
    // uses the same two fields, which keeps matches consistent as keys in sets and maps.
    return Objects.equals(fSource, other.fSource) && Objects.equals(fTarget, other.fTarget);
  }
  
  @Override
  public int hashCode() {
    return Objects.hash(fSource, fTarget);
  }
}
