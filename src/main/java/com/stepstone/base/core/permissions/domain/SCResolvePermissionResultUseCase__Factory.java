/*
 * Creates SCResolvePermissionResultUseCase for Toothpick from a PermissionPolicy, with the same
 * uncached, caller-scoped setup as the request use case.
 */
package com.stepstone.base.core.permissions.domain;

import app.permission.PermissionPolicy;

import toothpick.Factory;
import toothpick.Scope;

public final class SCResolvePermissionResultUseCase__Factory implements Factory<com.stepstone.base.core.permissions.domain.SCResolvePermissionResultUseCase> {
  @SuppressWarnings("Duplicates")
  @Override
  public SCResolvePermissionResultUseCase createInstance(Scope scope) {
    PermissionPolicy parameter0;
    // The policy is resolved from the scope that asked for the use case, so the request and result
    // use cases built in one scope see the same PermissionPolicy binding.
    Scope targetScope = getTargetScope(scope);
    parameter0 = targetScope.getInstance(PermissionPolicy.class);
    return new SCResolvePermissionResultUseCase(parameter0);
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
    // Both the scope and singleton flags are false, so Toothpick keeps no instance, and a new use
    // case and policy lookup happen on every request.
    return false;
  }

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
