/*
 * Builds SCSystemPermissionsInteractionDelegateImpl from a PermissionsPresenter and an
 * SCSystemPermissionsNavigator resolved in the requesting scope. No scope or singleton flag is
 * set, so each lookup produces a separate delegate.
 */
package com.stepstone.base.core.permissions.presentation;

import com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator;

import permissions.PermissionsPresenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSystemPermissionsInteractionDelegateImpl__Factory implements Factory<com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl> {
  @SuppressWarnings("Duplicates")
  @Override
  public SCSystemPermissionsInteractionDelegateImpl createInstance(Scope scope) {
    PermissionsPresenter parameter0;
    SCSystemPermissionsNavigator parameter1;
    // Both dependencies come from the caller's scope; PermissionsPresenter must be bound there or
    // in an ancestor.
    Scope targetScope = getTargetScope(scope);
    parameter0 = targetScope.getInstance(PermissionsPresenter.class);
    // The navigator's factory sets no scope or singleton flags, so when nothing binds it, each
    // delegate is handed its own newly built navigator.
    parameter1 = targetScope.getInstance(SCSystemPermissionsNavigator.class);
    // The arguments follow the constructor's parameter order, presenter first and navigator
    // second.
    return new SCSystemPermissionsInteractionDelegateImpl(parameter0,parameter1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * A false singleton flag, together with the false scope flag, means Toothpick never caches this
   * delegate, so two injections in one screen get distinct objects.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
