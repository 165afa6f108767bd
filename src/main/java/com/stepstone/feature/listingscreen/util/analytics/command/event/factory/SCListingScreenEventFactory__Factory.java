/*
 * Builds an SCListingScreenEventFactory for Toothpick, passing the Application instance resolved
 * from the root scope. Both the scope flag and the singleton flag are true, so Toothpick keeps a
 * single instance in the root scope and shares it with every scope under that root.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.event.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingScreenEventFactory__Factory implements Factory<SCListingScreenEventFactory> {
  public SCListingScreenEventFactory createInstance(Scope scope) {
    SCListingScreenEventFactory target = new SCListingScreenEventFactory(getTargetScope(scope).getInstance(Application.class));
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Resolving from the root rather than from the caller's scope keeps the cached instance
    // independent of any child scope.
    return scope.getRootScope();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
