/*
 * Supplies the settings page-view analytics factory in the same way: one instance built from the
 * Application and held in the root Toothpick scope.
 */
package com.stepstone.feature.settings.util.analytics.command.pageview.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsPageViewFactory__Factory implements Factory<SCSettingsPageViewFactory> {

  @Override
  public SCSettingsPageViewFactory createInstance(Scope scope) {
    // Application must be bound in the root scope, because the lookup goes there and not to the
    // caller's scope.
    Application application0 = getTargetScope(scope).getInstance(Application.class);

    return new SCSettingsPageViewFactory(
        application0
    );
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
    // The root target scope ties this factory's lifetime to the injector's root and not to any
    // screen scope that requests it.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Along with the scope flag, this makes the first instance built the one that every later
    // lookup returns.
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
