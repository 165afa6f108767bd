/*
 * Toothpick factory for SCMarkUpdateFailedState; createInstance makes a new object and injects its
 * task factory field from the scope.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkUpdateFailedState__Factory implements Factory<SCMarkUpdateFailedState> {
  private MemberInjector<SCMarkUpdateFailedState> memberInjector = new SCMarkUpdateFailedState__MemberInjector();

  @Override 
  public SCMarkUpdateFailedState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCMarkUpdateFailedState instance = new SCMarkUpdateFailedState();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  /**
   * Returns the scope it is given, so injection happens there.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag is false, so no scoped or singleton copy is kept and each call gives a
   * new instance.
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
