/*
 * Toothpick factory that creates SCMarkCreationSuccessfulState with its no-argument constructor
 * and injects its fields through the stored member injector. The target scope is the given scope,
 * unchanged.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkCreationSuccessfulState__Factory implements Factory<SCMarkCreationSuccessfulState> {
  private MemberInjector<SCMarkCreationSuccessfulState> memberInjector = new SCMarkCreationSuccessfulState__MemberInjector();

  /**
   * Each call builds a new state object, and nothing here caches it.
   */
  @Override
  public SCMarkCreationSuccessfulState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCMarkCreationSuccessfulState sCMarkCreationSuccessfulState = new SCMarkCreationSuccessfulState();
    memberInjector.inject(sCMarkCreationSuccessfulState, targetScope);
    return sCMarkCreationSuccessfulState;
  }

  /**
   * All five flag methods return false, so the class declares no releasable, singleton or scope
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
