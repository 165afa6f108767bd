/*
 * Supplies a CriteriaValidationInteractor that needs no dependencies. It reports scope and
 * singleton annotations and targets the root scope, so Toothpick binds one shared instance at the
 * root rather than in the child scope that asked.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class CriteriaValidationInteractor__Factory implements Factory<CriteriaValidationInteractor> {
  @Override
  public CriteriaValidationInteractor createInstance(Scope scope) {
    return new CriteriaValidationInteractor();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // getRootScope moves the binding above the requesting scope; createInstance never reads the
    // scope argument.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
