/*
 * Builds SCCancelAlertNotificationsState objects for Toothpick. It constructs each one with the
 * no-argument constructor and fills its injected field from the scope. Every annotation query
 * answers false, and the target scope is the scope passed in, so nothing marks the instance as
 * shared or ties it to another scope.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Convert2Diamond")
public final class SCCancelAlertNotificationsState__Factory implements Factory<SCCancelAlertNotificationsState> {
  /**
   * One injector per factory; the injector class holds no fields, so reusing it across calls is
   * fine.
   */
  private MemberInjector<SCCancelAlertNotificationsState> memberInjector = new SCCancelAlertNotificationsState__MemberInjector();

  @Override
  public SCCancelAlertNotificationsState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCancelAlertNotificationsState scCancelAlertNotificationsState = new SCCancelAlertNotificationsState();
    // Injection runs into the target scope, which getTargetScope returns unchanged.
    memberInjector.inject(scCancelAlertNotificationsState, targetScope);
    return scCancelAlertNotificationsState;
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
