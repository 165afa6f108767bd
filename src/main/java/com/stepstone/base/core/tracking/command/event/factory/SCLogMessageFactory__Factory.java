/*
 * Supplies SCLogMessageFactory instances built from the Application resolved in the caller's
 * scope. It is an unscoped binding with no singleton or releasable flag, so each injection gets
 * its own instance.
 */
package com.stepstone.base.core.tracking.command.event.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogMessageFactory__Factory implements Factory<SCLogMessageFactory> {
  @Override public SCLogMessageFactory createInstance(Scope scope) {
    // The Application must be bound in a scope reachable from the requesting scope, or this lookup
    // fails before the constructor runs.
    Application application = getTargetScope(scope).getInstance(Application.class);
    return new SCLogMessageFactory(application);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
