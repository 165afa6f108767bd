/*
 * Builds SCPermissionRequestServiceImpl as a singleton held in the root scope. Its Application and
 * SCPermissionChecker are looked up in that root scope and passed to the constructor in that
 * order.
 */
package com.stepstone.base.core.permissions.data.service;

import android.app.Application;

import com.stepstone.base.core.common.os.permissions.SCPermissionChecker;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPermissionRequestServiceImpl__Factory implements Factory<com.stepstone.base.core.permissions.data.service.SCPermissionRequestServiceImpl> {
  @SuppressWarnings("Duplicates")
  @Override
  public SCPermissionRequestServiceImpl createInstance(Scope scope) {
    Application parameter0;
    SCPermissionChecker parameter1;
    // Both lookups go through the root scope rather than the caller's, so bindings that exist only
    // in child scopes are ignored and the Application must be bound at the root.
    Scope targetScope = getTargetScope(scope);
    parameter0 = targetScope.getInstance(Application.class);
    // The checker's factory has no scope or singleton flags, so when nothing else binds it, this
    // call builds a new checker that the singleton service keeps for its lifetime.
    parameter1 = targetScope.getInstance(SCPermissionChecker.class);
    return new SCPermissionRequestServiceImpl(parameter0,parameter1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
