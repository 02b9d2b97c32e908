/*
 * Checks three derived queries of the C++ metamodel against small models built by hand: directory
 * names, source file generation names, and reference types. Each test builds objects through the
 * metamodel's factory and puts them in one in-memory resource. It then runs an IncQuery engine
 * over that resource and compares the full set of matches with an expected set. JUnit makes a new
 * test instance for every method, so each test queries only the objects it created itself.
 */
package com.ericsson.xtumlrt.oopl.cppmodel.derived.util;

import static org.junit.Assert.assertEquals;

import com.ericsson.xtumlrt.oopl.OoplPackage;
import com.ericsson.xtumlrt.oopl.cppmodel.CPPDirectory;
import com.ericsson.xtumlrt.oopl.cppmodel.CPPSourceFile;
import com.ericsson.xtumlrt.oopl.cppmodel.CppmodelPackage;
import com.ericsson.xtumlrt.oopl.cppmodel.derived.CppDirectoryNameMatch;
import com.ericsson.xtumlrt.oopl.cppmodel.derived.CppSourceFileGenerationNameMatch;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.incquery.runtime.api.IncQueryEngine;
import org.eclipse.incquery.runtime.matchers.tuple.FlatTuple;
import org.junit.Test;

public class CppDerivedQuerySpecificationsTest {
  /**
   * Every created object is added as a root here, so the engine opened on this resource reaches
   * all of them.
   */
  private final Resource resource = new ResourceImpl(URI.createURI("model"));

  /**
   * EcoreUtil.create goes through the package's factory, so C++ directories and source files come
   * out as objects that implement CPPDirectory or CPPSourceFile, which the casts below rely on.
   */
  private EObject create(EPackage ePackage, String className) {
    EObject object = EcoreUtil.create((EClass) ePackage.getEClassifier(className));
    resource.getContents().add(object);
    return object;
  }

  /**
   * Makes a C++ element and sets its name. Every directory or file name that the tests expect
   * comes from these names.
   */
  private EObject named(String className, String name) {
    EObject element = create(CppmodelPackage.eINSTANCE, className);
    element.eSet(element.eClass().getEStructuralFeature("name"), name);
    return element;
  }

  /**
   * T is inferred at the call site, so a wrong class name fails with ClassCastException where the
   * result is assigned.
   */
  private <T extends EObject> T add(EObject owner, String featureName, String className) {
    @SuppressWarnings("unchecked")
    T value = (T) create(CppmodelPackage.eINSTANCE, className);
    // The owner's feature is set to the new object, which was first added to the resource as a
    // root.
    owner.eSet(owner.eClass().getEStructuralFeature(featureName), value);
    return value;
  }

  /**
   * Points a second feature at an object that already exists, so one directory can fill two roles.
   */
  private void set(EObject owner, String featureName, Object value) {
    owner.eSet(owner.eClass().getEStructuralFeature(featureName), value);
  }

  @Test
  public void directoriesAreNamedByTheirOwners() throws Exception {
    // Each directory should have exactly one name, so the test fails if the matcher yields a
    // second name for any directory or misses one.
    Set<CppDirectoryNameMatch> expected = new HashSet<>();
    EObject component = named("CPPComponent", "Comp");
    // All four component directories take the bare component name, Comp.
    for (String feature : new String[] {"headerDirectory", "bodyDirectory", "externalHeaderDirectory", "externalBodySkeletonDirectory"}) {
      expected.add(CppDirectoryNameMatch.newMatch(add(component, feature, "CPPDirectory"), "Comp"));
    }
    EObject core = named("CPPModel", "Core");
    // In Core, one directory fills both headerDir and bodyDir, and it is expected once with the
    // bare name Core.
    CPPDirectory shared = add(core, "headerDir", "CPPDirectory");
    set(core, "bodyDir", shared);
    expected.add(CppDirectoryNameMatch.newMatch(shared, "Core"));
    // External directories that are not shared get a prefix: the header one becomes headers/Core
    // and the body skeleton one becomes bodies/Core.
    expected.add(CppDirectoryNameMatch.newMatch(add(core, "externalHeaderDir", "CPPDirectory"), "headers/Core"));
    expected.add(CppDirectoryNameMatch.newMatch(add(core, "externalBodySkeletonDir", "CPPDirectory"), "bodies/Core"));
    EObject system = named("CPPModel", "Sys");
    expected.add(CppDirectoryNameMatch.newMatch(add(system, "headerDir", "CPPDirectory"), "headers/Sys"));
    expected.add(CppDirectoryNameMatch.newMatch(add(system, "bodyDir", "CPPDirectory"), "bodies/Sys"));
    CPPDirectory external = add(system, "externalHeaderDir", "CPPDirectory");
    set(system, "externalBodySkeletonDir", external);
    // In Sys the prefixes switch over: separate header and body directories get headers/Sys and
    // bodies/Sys, while the shared external directory takes plain Sys.
    expected.add(CppDirectoryNameMatch.newMatch(external, "Sys"));
    EObject pack = named("CPPPackage", "Pkg");
    expected.add(CppDirectoryNameMatch.newMatch(add(pack, "headerDir", "CPPDirectory"), "Pkg"));
    expected.add(CppDirectoryNameMatch.newMatch(add(pack, "bodyDir", "CPPDirectory"), "Pkg"));

    // Both sides are sets, so duplicate matches collapse; the test checks which pairs are present,
    // not how many times each occurs.
    assertEquals(expected, new HashSet<>(
        CppDirectoryNameQuerySpecification.instance().getMatcher(IncQueryEngine.on(resource)).getAllMatches()));
  }

  @Test
  public void sourceFilesAreNamedByTheirOwnersAndExtensions() throws Exception {
    Set<CppSourceFileGenerationNameMatch> expected = new HashSet<>();
    // Each row gives the owner class, owner name, feature, file class and expected name; for
    // example, CPPPort P with externalBodySkeletonFile as a CPPBodyFile gives P_impl.cc_skel.
    String[][] files = {
        {"CPPClass", "Foo", "headerFile", "CPPHeaderFile", "Foo.h"},
        {"CPPClass", "Foo", "bodyFile", "CPPBodyFile", "Foo.cc"},
        {"CPPComponent", "Comp", "mainHeaderFile", "CPPHeaderFile", "Comp_main.h"},
        {"CPPComponent", "Comp", "declarationHeaderFile", "CPPHeaderFile", "Comp_decl.h"},
        {"CPPComponent", "Comp", "definitionHeaderFile", "CPPHeaderFile", "Comp_def.h"},
        {"CPPComponent", "Comp", "mainBodyFile", "CPPBodyFile", "Comp_main.cc"},
        {"CPPModel", "Sys", "declarationHeaderFile", "CPPHeaderFile", "Sys_decl.h"},
        {"CPPModel", "Sys", "definitionHeaderFile", "CPPHeaderFile", "Sys_def.h"},
        {"CPPModel", "Sys", "apiHeaderFile", "CPPHeaderFile", "Sys_api.h"},
        {"CPPPort", "P", "headerFile", "CPPHeaderFile", "P.h"},
        {"CPPPort", "P", "bodyFile", "CPPBodyFile", "P.cc"},
        {"CPPPort", "P", "externalHeaderFile", "CPPHeaderFile", "P_impl.h"},
        {"CPPPort", "P", "externalBodySkeletonFile", "CPPBodyFile", "P_impl.cc_skel"},
        {"CPPProtocol", "Proto", "headerFile", "CPPHeaderFile", "Proto.h"}};
    for (String[] file : files) {
      // Every row makes its own owner, so the two Foo classes each hold one file.
      expected.add(CppSourceFileGenerationNameMatch.newMatch(add(named(file[0], file[1]), file[2], file[3]), file[4]));
    }
    // A make file with no owning directory is expected to be called Makefile.
    expected.add(CppSourceFileGenerationNameMatch.newMatch((CPPSourceFile) create(CppmodelPackage.eINSTANCE, "CPPMakeFile"), "Makefile"));
    // The directory here is never named, yet the make file it holds through makeRulesFile is
    // expected to be called Rules.mk.
    CPPSourceFile rules = add(create(CppmodelPackage.eINSTANCE, "CPPDirectory"), "makeRulesFile", "CPPMakeFile");
    expected.add(CppSourceFileGenerationNameMatch.newMatch(rules, "Rules.mk"));

    assertEquals(expected, new HashSet<>(
        CppSourceFileGenerationNameQuerySpecification.instance().getMatcher(IncQueryEngine.on(resource)).getAllMatches()));
  }

  @Test
  public void classReferencesAreReferenceTypes() throws Exception {
    Set<FlatTuple> expected = new HashSet<>();
    // Each reference class is expected as a one-element tuple that holds the new object.
    for (String className : new String[] {"CPPClassReference", "CPPClassRefSimpleCollection", "CPPClassRefAssocCollection"}) {
      expected.add(new FlatTuple(create(CppmodelPackage.eINSTANCE, className)));
    }
    // A struct type from the base OOPL package is created but left out of expected, so the query
    // must not match it.
    create(OoplPackage.eINSTANCE, "OOPLStructType");

    // This query is read through its internal representation, so the results are raw tuples rather
    // than typed matches.
    assertEquals(expected, IncQueryEngine.on(resource).getMatches(
        ReferenceTypeQuerySpecification.instance().getInternalQueryRepresentation()));
  }
}
