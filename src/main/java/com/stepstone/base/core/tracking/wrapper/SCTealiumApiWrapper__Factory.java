/*
 * Creates the single SCTealiumApiWrapper for Toothpick around the Android Application. The scope
 * and singleton flags are true and the target scope is the root, so the wrapper is made once and
 * reused everywhere below.
 */
package com.stepstone.base.core.tracking.wrapper;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCTealiumApiWrapper__Factory implements Factory<SCTealiumApiWrapper> {
  @Override public SCTealiumApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup starts at the root, so a child scope's own Application binding is ignored.
    Application param0 = (Application) targetScope.getInstance(Application.class);
    return new SCTealiumApiWrapper(param0);
  }

  @Override public Scope getTargetScope(Scope scope) {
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

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
