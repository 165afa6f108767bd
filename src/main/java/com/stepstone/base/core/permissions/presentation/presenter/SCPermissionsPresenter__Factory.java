/*
 * Builds an SCPermissionsPresenter for Toothpick by pulling its two permission use cases from the
 * scope that asks for it and passing them to the constructor. Every flag method returns false, so
 * Toothpick is not told to scope, cache or release the presenter, and each request yields a new
 * one.
 */
package com.stepstone.base.core.permissions.presentation.presenter;

import com.stepstone.base.core.permissions.domain.SCRequestPermissionUseCase;
import com.stepstone.base.core.permissions.domain.SCResolvePermissionResultUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPermissionsPresenter__Factory implements Factory<SCPermissionsPresenter> {
  @Override
  public SCPermissionsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRequestPermissionUseCase sCRequestPermissionUseCase = targetScope.getInstance(SCRequestPermissionUseCase.class);
    SCResolvePermissionResultUseCase sCResolvePermissionResultUseCase = targetScope.getInstance(SCResolvePermissionResultUseCase.class);
    return new SCPermissionsPresenter(sCRequestPermissionUseCase, sCResolvePermissionResultUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged means both use cases resolve from whichever scope
    // requested the presenter, together with that scope's parents.
    return scope;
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
}
