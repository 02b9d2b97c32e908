/*
 * Builds one in-memory model from metamodels looked up by class and feature name, then runs three
 * queries on it and prints each match. Each object is made by create, which also adds it as a root
 * of the shared resource, and set and add fill in its features by name. The matchers read whatever
 * the resource holds when getAllMatches is called, so the whole model is built first.
 */
package com.ericsson.xtumlrt.oopl.example;

import com.ericsson.xtumlrt.oopl.OoplPackage;
import com.ericsson.xtumlrt.oopl.OoplStructTypeMembersMatch;
import com.ericsson.xtumlrt.oopl.OoplStructTypeMembersMatcher;
import com.ericsson.xtumlrt.oopl.cppmodel.CppmodelPackage;
import com.ericsson.xtumlrt.oopl.cppmodel.derived.CppDirectoryNameMatch;
import com.ericsson.xtumlrt.oopl.cppmodel.derived.CppSourceFileGenerationNameMatch;
import com.ericsson.xtumlrt.oopl.cppmodel.derived.util.CppDirectoryNameQuerySpecification;
import com.ericsson.xtumlrt.oopl.cppmodel.derived.util.CppSourceFileGenerationNameQuerySpecification;

import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.incquery.runtime.api.IncQueryEngine;
import org.eclipse.papyrusrt.xtumlrt.common.CommonPackage;

/**
 * Builds a small C++ and OOPL model and prints every match of the three public queries: the query,
 * the class of the source and the target.
 */
public final class Example {
  /**
   * This resource is shared by create and by the engine, whose scope is its contents, so every
   * object the example makes is visible to the queries.
   */
  private static final Resource resource = new ResourceImpl(URI.createURI("example"));

  private Example() {
  }

  public static void main(String[] args) throws Exception {
    EObject model = create(CppmodelPackage.eINSTANCE, "CPPModel", "name", "Core");
    EObject shared = create(CppmodelPackage.eINSTANCE, "CPPDirectory");
    set(model, "headerDir", shared);
    set(model, "bodyDir", shared);
    set(model, "apiHeaderFile", create(CppmodelPackage.eINSTANCE, "CPPHeaderFile"));
    EObject component = create(CppmodelPackage.eINSTANCE, "CPPComponent", "name", "Engine");
    set(component, "headerDirectory", create(CppmodelPackage.eINSTANCE, "CPPDirectory"));
    set(component, "mainBodyFile", create(CppmodelPackage.eINSTANCE, "CPPBodyFile"));
    EObject foo = create(CppmodelPackage.eINSTANCE, "CPPClass", "name", "Foo");
    set(foo, "headerFile", create(CppmodelPackage.eINSTANCE, "CPPHeaderFile"));
    set(shared, "makeRulesFile", create(CppmodelPackage.eINSTANCE, "CPPMakeFile"));
    // No other object refers to this makefile, but it is still a root of the resource and so in
    // the engine's scope.
    create(CppmodelPackage.eINSTANCE, "CPPMakeFile");
    EObject structuredType = create(CommonPackage.eINSTANCE, "StructuredType");
    // Reading OoplPackage.eINSTANCE loads and registers the OOPL metamodel, which the
    // ooplStructTypeMembers query specification looks up when the matcher is made; if it is not
    // registered, that lookup fails with an IncQueryException.
    EObject structType = create(OoplPackage.eINSTANCE, "OOPLStructType", "commonType", structuredType);
    // Two attributes of the common structured type, each wrapped by a struct member, give the one
    // struct type two ooplStructTypeMembers matches.
    for (int i = 0; i < 2; i++) {
      EObject attribute = create(CommonPackage.eINSTANCE, "Attribute");
      add(structuredType, "attributes", attribute);
      create(OoplPackage.eINSTANCE, "OOPLStructMember", "commonMember", attribute);
    }

    IncQueryEngine engine = IncQueryEngine.on(resource);
    for (CppDirectoryNameMatch match : CppDirectoryNameQuerySpecification.instance().getMatcher(engine).getAllMatches()) {
      print("cppDirectoryName", match.getSource(), match.getTarget());
    }
    for (CppSourceFileGenerationNameMatch match : CppSourceFileGenerationNameQuerySpecification.instance().getMatcher(engine).getAllMatches()) {
      print("cppSourceFileGenerationName", match.getSource(), match.getTarget());
    }
    for (OoplStructTypeMembersMatch match : OoplStructTypeMembersMatcher.on(engine).getAllMatches()) {
      print("ooplStructTypeMembers", match.getSource(), match.getTarget());
    }
  }

  /**
   * Values after the class name come in name and value pairs, so an odd count throws
   * ArrayIndexOutOfBoundsException. For example, create(p, "CPPClass", "name", "Foo") makes a
   * CPPClass whose name is Foo.
   */
  private static EObject create(EPackage ePackage, String className, Object... featureValues) {
    EObject object = EcoreUtil.create((EClass) ePackage.getEClassifier(className));
    for (int i = 0; i < featureValues.length; i += 2) {
      set(object, (String) featureValues[i], featureValues[i + 1]);
    }
    // Adding the object as a root of the shared resource is what puts it into the engine's scope.
    resource.getContents().add(object);
    return object;
  }

  private static void set(EObject object, String featureName, Object value) {
    object.eSet(object.eClass().getEStructuralFeature(featureName), value);
  }

  /**
   * The feature must be many-valued, because its value is cast to a list and the object is
   * appended to that list.
   */
  @SuppressWarnings("unchecked")
  private static void add(EObject object, String featureName, EObject value) {
    ((List<EObject>) object.eGet(object.eClass().getEStructuralFeature(featureName))).add(value);
  }

  private static void print(String query, EObject source, Object target) {
    // An EObject target is shown by its class name, and any other target is shown as it is, so a
    // struct match prints "ooplStructTypeMembers: OOPLStructType -> OOPLStructMember".
    Object shown = target instanceof EObject ? ((EObject) target).eClass().getName() : target;
    System.out.println(query + ": " + source.eClass().getName() + " -> " + shown);
  }
}
