/*
 * Builds SCRegisterDeviceIfNeededState objects for Toothpick. It calls the no-argument
 * constructor, then injects the registration repository and API availability fields from the given
 * scope. All annotation queries answer false, and the target scope is the scope passed in.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Convert2Diamond")
public final class SCRegisterDeviceIfNeededState__Factory implements Factory<SCRegisterDeviceIfNeededState> {
  /**
   * The injector has no fields, so one instance serves every createInstance call.
   */
  private MemberInjector<SCRegisterDeviceIfNeededState> memberInjector = new SCRegisterDeviceIfNeededState__MemberInjector();

  @Override
  public SCRegisterDeviceIfNeededState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRegisterDeviceIfNeededState scRegisterDeviceIfNeededState = new SCRegisterDeviceIfNeededState();
    memberInjector.inject(scRegisterDeviceIfNeededState, targetScope);
    return scRegisterDeviceIfNeededState;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
