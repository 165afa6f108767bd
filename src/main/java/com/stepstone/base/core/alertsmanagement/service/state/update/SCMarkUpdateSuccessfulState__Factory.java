/*
 * Toothpick factory for SCMarkUpdateSuccessfulState: createInstance creates it with new and
 * injects its task factory field from the target scope.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkUpdateSuccessfulState__Factory implements Factory<SCMarkUpdateSuccessfulState> {
  private MemberInjector<SCMarkUpdateSuccessfulState> memberInjector = new SCMarkUpdateSuccessfulState__MemberInjector();

  @Override 
  public SCMarkUpdateSuccessfulState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCMarkUpdateSuccessfulState instance = new SCMarkUpdateSuccessfulState();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  /**
   * No scope change: the caller's scope is the target.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags report false, so the instance is unscoped and never cached as a singleton; each
   * createInstance makes a new one.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
