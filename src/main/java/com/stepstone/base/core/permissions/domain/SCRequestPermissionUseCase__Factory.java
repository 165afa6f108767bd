/*
 * Builds a new SCRequestPermissionUseCase on each request, passing it the PermissionPolicy that
 * the requesting scope or its ancestors provide.
 */
package com.stepstone.base.core.permissions.domain;

import app.permission.PermissionPolicy;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRequestPermissionUseCase__Factory implements Factory<com.stepstone.base.core.permissions.domain.SCRequestPermissionUseCase> {
  @SuppressWarnings("Duplicates")
  @Override
  public SCRequestPermissionUseCase createInstance(Scope scope) {
    PermissionPolicy parameter0;
    // The target scope is the caller's own scope, so a PermissionPolicy bound at screen level
    // takes effect, and different scopes may give the use case different policies.
    Scope targetScope = getTargetScope(scope);
    parameter0 = targetScope.getInstance(PermissionPolicy.class);
    return new SCRequestPermissionUseCase(parameter0);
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

  @Override
  public boolean hasSingletonAnnotation() {
    // With no scope or singleton flag set, nothing is cached, so each lookup constructs another
    // use case around a freshly resolved policy.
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
