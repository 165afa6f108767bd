/*
 * Provides the splash analytics event factory from the application's root scope, built only from
 * the Application instance. The target is the root scope and the singleton flag is true, so one
 * factory is shared across the whole app.
 */
package com.stepstone.feature.splash.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SplashEventFactory__Factory implements Factory<SplashEventFactory> {
  @Override
  public SplashEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Application must be bound in the root scope, because that is the only scope searched from
    // here.
    Application application = targetScope.getInstance(Application.class);
    return new SplashEventFactory(application);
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
  public boolean hasSingletonAnnotation() {
    return true;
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
    return true;
  }
}
