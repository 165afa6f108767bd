/*
 * Builds SCRequestDeleteAlertState objects for the Toothpick injector. createInstance resolves the
 * target scope, which is always the scope passed in, then calls the no-argument constructor and
 * lets the paired member injector fill the object's fields from that scope. The remaining methods
 * report no scope, singleton or releasable marker, and the factory holds no instance of its own,
 * so each call returns a new object.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestDeleteAlertState__Factory implements Factory<SCRequestDeleteAlertState> {
  private MemberInjector<SCRequestDeleteAlertState> memberInjector =
      new com.stepstone.base.core.alertsmanagement.service.state.delete.SCRequestDeleteAlertState__MemberInjector();

  @Override
  public SCRequestDeleteAlertState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.alertsmanagement.service.state.delete.SCRequestDeleteAlertState targetInstance = new com.stepstone.base.core.alertsmanagement.service.state.delete.SCRequestDeleteAlertState();
    // Injection runs after construction, so the constructor cannot rely on the injected fields
    // being set.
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
