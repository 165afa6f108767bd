/*
 * Toothpick factory that builds SCMarkCreationSuccessfulState with its no-argument constructor and
 * injects its fields against the target scope.
 */
package com.stepstone.base.service.favourite.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkCreationSuccessfulState__Factory implements Factory<SCMarkCreationSuccessfulState> {
  private MemberInjector<SCMarkCreationSuccessfulState> memberInjector = new SCMarkCreationSuccessfulState__MemberInjector();

  @Override
  public SCMarkCreationSuccessfulState createInstance(Scope scope) {
    Scope scope2 = getTargetScope(scope);
    SCMarkCreationSuccessfulState scMarkCreationSuccessfulState = new SCMarkCreationSuccessfulState();
    memberInjector.inject(scMarkCreationSuccessfulState, scope2);
    return scMarkCreationSuccessfulState;
  }

  /**
   * The target scope is the caller's own, so lookups are not redirected to the root.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * All annotation flags are false, so Toothpick sees no scope or singleton on this class.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
