package com.ericsson.xtumlrt.oopl;

import com.ericsson.xtumlrt.oopl.util.OoplStructTypeMembersQuerySpecification;

import java.util.Objects;

import org.eclipse.incquery.runtime.api.IPatternMatch;

/**
 * A match of the com.ericsson.xtumlrt.oopl.ooplStructTypeMembers pattern: a struct type and one of
 * its members. Two matches are equal when they hold the same values.
 * 
 * @see OoplStructTypeMembersMatcher
 * @see OoplStructTypeMembersQuerySpecification
 * 
 */
@SuppressWarnings("all")
public final class OoplStructTypeMembersMatch implements IPatternMatch {
  /**
   * Both values may be null, as in newEmptyMatch; equals and hashCode allow that.
   */
  private final OOPLStructType fSource;
  
  private final OOPLStructMember fTarget;
  
  private OoplStructTypeMembersMatch(final OOPLStructType pSource, final OOPLStructMember pTarget) {
    this.fSource = pSource;
    this.fTarget = pTarget;
  }
  
  /**
   * @return a match whose values are both null
   * 
   */
  public static OoplStructTypeMembersMatch newEmptyMatch() {
    return new OoplStructTypeMembersMatch(null, null);
  }
  
  /**
   * @param pSource the value of pattern parameter source, or null
   * @param pTarget the value of pattern parameter target, or null
   * @return a match holding the given values
   * 
   */
  public static OoplStructTypeMembersMatch newMatch(final OOPLStructType pSource, final OOPLStructMember pTarget) {
    return new OoplStructTypeMembersMatch(pSource, pTarget);
  }
  
  public OOPLStructType getSource() {
    return this.fSource;
  }
  
  public OOPLStructMember getTarget() {
    return this.fTarget;
  }
  
  /**
   * Equality by value, not identity: tests compare sets of newMatch results with the matcher's
   * matches, so equals and hashCode must agree.
   */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj)
    	return true;
    if (!(obj instanceof OoplStructTypeMembersMatch))
    	return false;
    OoplStructTypeMembersMatch other = (OoplStructTypeMembersMatch) obj;
    return Objects.equals(fSource, other.fSource) && Objects.equals(fTarget, other.fTarget);
  }
  
  @Override
  public int hashCode() {
    return Objects.hash(fSource, fTarget);
  }
}
