/*
 * Creates a CvParsingRepositoryImpl with no dependencies, attached to the nearest enclosing
 * ScreenScope. With both the scope and singleton flags true, Toothpick keeps one repository per
 * screen scope, so injections inside the same screen scope share it.
 */
package com.stepstone.feature.login.cvverification.data.repository;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CvParsingRepositoryImpl__Factory implements Factory<com.stepstone.feature.login.cvverification.data.repository.CvParsingRepositoryImpl> {
  public CvParsingRepositoryImpl createInstance(Scope scope) {
    com.stepstone.feature.login.cvverification.data.repository.CvParsingRepositoryImpl target = new com.stepstone.feature.login.cvverification.data.repository.CvParsingRepositoryImpl();
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // The scope matters only for where the instance is cached, since the constructor takes nothing
    // from it.
    return scope.getParentScope(ScreenScope.class);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
