/*
 * Toothpick factory for SCCompareOldAndNewAlertState that creates it with new and injects its
 * mapper field from the scope.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCompareOldAndNewAlertState__Factory implements Factory<SCCompareOldAndNewAlertState> {
  private MemberInjector<SCCompareOldAndNewAlertState> memberInjector = new SCCompareOldAndNewAlertState__MemberInjector();

  @Override 
  public SCCompareOldAndNewAlertState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCompareOldAndNewAlertState instance = new SCCompareOldAndNewAlertState();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  /**
   * The target scope is the caller's scope itself.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so no scope binding or singleton caching applies and every createInstance
   * call yields a new object.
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
