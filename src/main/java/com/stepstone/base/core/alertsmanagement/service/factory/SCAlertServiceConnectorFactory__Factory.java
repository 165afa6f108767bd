/*
 * Builds SCAlertServiceConnectorFactory for Toothpick by getting an android.app.Application from
 * the scope and passing it to the constructor. No member injection follows. The target scope is
 * the scope passed in, unchanged, and every annotation flag returns false.
 */
package com.stepstone.base.core.alertsmanagement.service.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAlertServiceConnectorFactory__Factory implements Factory<SCAlertServiceConnectorFactory> {
  @Override
  public SCAlertServiceConnectorFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application must be bound in the target scope, or getInstance fails and no factory is
    // built.
    android.app.Application applicationParam0 = targetScope.getInstance(android.app.Application.class);
    return new SCAlertServiceConnectorFactory(applicationParam0);
  }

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
