/*
 * Creates the single SCMelvarelApiWrapper for Toothpick, built with the Android Application. The
 * true scope and singleton flags, together with the root target scope, mean one instance is cached
 * at the root.
 */
package com.stepstone.base.core.tracking.wrapper;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCMelvarelApiWrapper__Factory implements Factory<SCMelvarelApiWrapper> {
  @Override public SCMelvarelApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is resolved from the root rather than from the caller's scope, matching
    // where the wrapper itself is stored.
    Application param0 = (Application) targetScope.getInstance(Application.class);
    return new SCMelvarelApiWrapper(param0);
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
