/*
 * Toothpick factory that builds SCRegisterDeviceIfNeededState with its no-argument constructor.
 * The member injector then sets the registration repository and the availability helper, taking
 * both from the scope passed in.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__Factory implements Factory<SCRegisterDeviceIfNeededState> {
  private MemberInjector<SCRegisterDeviceIfNeededState> memberInjector = new SCRegisterDeviceIfNeededState__MemberInjector();

  @Override
  public SCRegisterDeviceIfNeededState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRegisterDeviceIfNeededState sCRegisterDeviceIfNeededState = new SCRegisterDeviceIfNeededState();
    memberInjector.inject(sCRegisterDeviceIfNeededState, targetScope);
    return sCRegisterDeviceIfNeededState;
  }

  /**
   * These flag methods all return false, so the class reports no releasable, singleton or scope
   * annotation.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
