/*
 * Supplies Toothpick with one SCListingScreenPageViewFactory per root scope, built from the
 * Application.
 */
package com.stepstone.base.core.singlelisting.analytics.command.event.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingScreenPageViewFactory__Factory implements Factory<SCListingScreenPageViewFactory> {
  @Override
  public SCListingScreenPageViewFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new SCListingScreenPageViewFactory(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving in the root scope ties the instance to the whole scope tree rather than to the
    // scope that asked, so every requester sees the same one.
    return scope.getRootScope();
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

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with the scope flag above, this tells Toothpick to keep the first instance in the
    // root scope and reuse it.
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
