/*
 * Builds SCBackgroundNotificationServiceImpl for Toothpick from the Application and a
 * HomeIntentFactory. Its target is the root scope and its singleton and scope flags are true, so
 * one service is created there and reused by every injection.
 */
package com.stepstone.base.data.service;

import android.app.Application;

import navigation.HomeIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class SCBackgroundNotificationServiceImpl__Factory implements Factory<SCBackgroundNotificationServiceImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCBackgroundNotificationServiceImpl createInstance(Scope scope) {
    SCBackgroundNotificationServiceImpl builtInstance;
    // Both dependencies are fetched from the root even when a child scope triggers creation, which
    // keeps the shared instance independent of any one child.
    Scope targetScope = getTargetScope(scope);
      Application builtInstance0 = (Application) targetScope.getInstance(Application.class);
      HomeIntentFactory builtInstance1 = (HomeIntentFactory) targetScope.getInstance(HomeIntentFactory.class);
    builtInstance = new SCBackgroundNotificationServiceImpl(builtInstance0,builtInstance1);
    return builtInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
