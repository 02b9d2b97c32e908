/*
 * Checks the ooplStructTypeMembers query on a model with two common structured types and two
 * struct types. Only the struct type whose commonType is set gets matches, one for each member
 * that wraps an attribute of that type. Each helper adds its object as a root of one resource, and
 * that resource is the engine's scope.
 */
package com.ericsson.xtumlrt.oopl.util;

import static org.junit.Assert.assertEquals;

import com.ericsson.xtumlrt.oopl.OOPLStructMember;
import com.ericsson.xtumlrt.oopl.OOPLStructType;
import com.ericsson.xtumlrt.oopl.OoplPackage;
import com.ericsson.xtumlrt.oopl.OoplStructTypeMembersMatch;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.incquery.runtime.api.IncQueryEngine;
import org.eclipse.papyrusrt.xtumlrt.common.CommonPackage;
import org.junit.Test;

public class OoplStructTypeMembersQuerySpecificationTest {
  /**
   * JUnit makes a new instance for each test, so each test gets a new resource and no objects from
   * another test are in its scope.
   */
  private final Resource resource = new ResourceImpl(URI.createURI("model"));

  private EObject create(EPackage ePackage, String className) {
    EObject object = EcoreUtil.create((EClass) ePackage.getEClassifier(className));
    resource.getContents().add(object);
    return object;
  }

  @SuppressWarnings("unchecked")
  private EObject attributeOf(EObject structuredType) {
    EObject attribute = create(CommonPackage.eINSTANCE, "Attribute");
    ((EList<EObject>) structuredType.eGet(structuredType.eClass().getEStructuralFeature("attributes"))).add(attribute);
    return attribute;
  }

  private OOPLStructMember memberFor(EObject attribute) {
    OOPLStructMember member = (OOPLStructMember) create(OoplPackage.eINSTANCE, "OOPLStructMember");
    member.eSet(member.eClass().getEStructuralFeature("commonMember"), attribute);
    return member;
  }

  @Test
  public void structTypeGetsTheMembersOfItsCommonTypesAttributes() throws Exception {
    EObject common = create(CommonPackage.eINSTANCE, "StructuredType");
    OOPLStructMember first = memberFor(attributeOf(common));
    OOPLStructMember second = memberFor(attributeOf(common));
    // This member wraps an attribute of a second structured type that no struct type refers to, so
    // it must produce no match.
    memberFor(attributeOf(create(CommonPackage.eINSTANCE, "StructuredType")));
    OOPLStructType structType = (OOPLStructType) create(OoplPackage.eINSTANCE, "OOPLStructType");
    structType.eSet(structType.eClass().getEStructuralFeature("commonType"), common);
    // This struct type leaves commonType unset, so it has no commonType value to join on and
    // yields no match.
    create(OoplPackage.eINSTANCE, "OOPLStructType");

    // The matches go into a set, so their order does not matter, and match equality compares
    // source and target.
    Set<OoplStructTypeMembersMatch> matches = new HashSet<>(
        OoplStructTypeMembersQuerySpecification.instance().getMatcher(IncQueryEngine.on(resource)).getAllMatches());

    assertEquals(Set.of(OoplStructTypeMembersMatch.newMatch(structType, first),
        OoplStructTypeMembersMatch.newMatch(structType, second)), matches);
  }
}
