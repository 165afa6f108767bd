/*
 * Toothpick factory for SCRegisterDeviceIfNeededState: createInstance builds it with new and
 * injects its registration repository and API availability fields from the scope.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__Factory implements Factory<SCRegisterDeviceIfNeededState> {
  private MemberInjector<SCRegisterDeviceIfNeededState> memberInjector = new SCRegisterDeviceIfNeededState__MemberInjector();

  @Override 
  public SCRegisterDeviceIfNeededState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRegisterDeviceIfNeededState instance = new SCRegisterDeviceIfNeededState();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  /**
   * The caller's scope is used unchanged.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With all flags false, no scoped or singleton instance is kept and each call returns a new one.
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
