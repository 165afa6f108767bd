/*
 * Toothpick factory for SCMarkCreationFailedState. Each createInstance call makes a new object
 * with the no-argument constructor and runs its member injector against the caller's scope, which
 * getTargetScope returns untouched.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkCreationFailedState__Factory implements Factory<SCMarkCreationFailedState> {
  private MemberInjector<SCMarkCreationFailedState> memberInjector = new SCMarkCreationFailedState__MemberInjector();

  @Override
  public SCMarkCreationFailedState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCMarkCreationFailedState sCMarkCreationFailedState = new SCMarkCreationFailedState();
    memberInjector.inject(sCMarkCreationFailedState, targetScope);
    return sCMarkCreationFailedState;
  }

  /**
   * This method and the other flag methods all return false, so the class reports no releasable,
   * singleton or scope annotation, for itself or for provided instances.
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
