/*
 * Builds an SCAppIndexUtil from the Application found in the requesting scope. Every flag is false
 * and the target is the caller's own scope, so Toothpick treats it as unscoped and makes a new one
 * per request.
 */
package com.stepstone.base.core.tracking.appindexing;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppIndexUtil__Factory implements Factory<SCAppIndexUtil> {
  @Override public SCAppIndexUtil createInstance(Scope scope) {
    Application application = getTargetScope(scope).getInstance(Application.class);
    return new SCAppIndexUtil(application);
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
