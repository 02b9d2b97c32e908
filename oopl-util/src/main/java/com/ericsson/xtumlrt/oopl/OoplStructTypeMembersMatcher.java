package com.ericsson.xtumlrt.oopl;

import com.ericsson.xtumlrt.oopl.util.OoplStructTypeMembersQuerySpecification;

import org.eclipse.incquery.runtime.api.IncQueryEngine;
import org.eclipse.incquery.runtime.api.impl.BaseMatcher;
import org.eclipse.incquery.runtime.exception.IncQueryException;

/**
 * The matcher of the com.ericsson.xtumlrt.oopl.ooplStructTypeMembers pattern: each match pairs a
 * struct type with a member whose commonMember is an attribute of the type's commonType.
 * 
 * @see OoplStructTypeMembersMatch
 * @see OoplStructTypeMembersQuerySpecification
 * 
 */
@SuppressWarnings("all")
public class OoplStructTypeMembersMatcher extends BaseMatcher<OoplStructTypeMembersMatch> {
  /**
   * @param engine the engine whose model the matcher reads
   * @throws IncQueryException if the query specification could not be loaded
   * 
   */
  public static OoplStructTypeMembersMatcher on(final IncQueryEngine engine) throws IncQueryException {
    // Each call makes a new matcher. Obtaining the specification fails with IncQueryException
    // while the OOPL metamodel is unregistered.
    return new OoplStructTypeMembersMatcher(engine);
  }
  
  private OoplStructTypeMembersMatcher(final IncQueryEngine engine) throws IncQueryException {
    super(engine, OoplStructTypeMembersQuerySpecification.instance());
  }
}
