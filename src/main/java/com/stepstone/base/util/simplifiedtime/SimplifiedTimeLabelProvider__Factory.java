/*
 * Creates a SimplifiedTimeLabelProvider for the requesting Toothpick scope by fetching the
 * Application from that scope and passing it to the constructor; every annotation flag returns
 * false.
 */
package com.stepstone.base.util.simplifiedtime;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SimplifiedTimeLabelProvider__Factory implements Factory<SimplifiedTimeLabelProvider> {
  @Override public SimplifiedTimeLabelProvider createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The Application has to be bound in this scope or one of its parents, or getInstance cannot
    // supply it.
    Application application = scope.getInstance(android.app.Application.class);
    return new SimplifiedTimeLabelProvider(application);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
