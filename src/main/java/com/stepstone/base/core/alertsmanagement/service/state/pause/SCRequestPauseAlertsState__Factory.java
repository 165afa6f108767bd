/*
 * Supplies SCRequestPauseAlertsState objects to Toothpick. createInstance uses the given scope as
 * the target, calls the no-argument constructor, and lets the paired member injector set the
 * request manager and request factory from that scope. Each marker method returns false, and the
 * factory holds no instance, so a new object results from every call.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestPauseAlertsState__Factory implements Factory<SCRequestPauseAlertsState> {
  private MemberInjector<SCRequestPauseAlertsState> memberInjector =
      new com.stepstone.base.core.alertsmanagement.service.state.pause.SCRequestPauseAlertsState__MemberInjector();

  @Override
  public SCRequestPauseAlertsState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.alertsmanagement.service.state.pause.SCRequestPauseAlertsState targetInstance = new com.stepstone.base.core.alertsmanagement.service.state.pause.SCRequestPauseAlertsState();
    // Injection comes after construction, so the constructor must not use the fields.
    memberInjector.inject(targetInstance, targetScope);
    return targetInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
