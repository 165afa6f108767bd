/*
 * Toothpick factory that builds DebugViewIntentFactoryImpl from a BeeHelper taken from the
 * requesting scope. All flags are false, so a new instance is created on every lookup.
 */
package com.stepstone.installed.presentation;

import com.stepstone.base.util.bee.BeeHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class DebugViewIntentFactoryImpl__Factory implements Factory<DebugViewIntentFactoryImpl> {
  @Override public DebugViewIntentFactoryImpl createInstance(Scope scope) {
    // The target scope equals the caller's scope here, so BeeHelper may come from a child-scope
    // binding.
    Scope targetScope = getTargetScope(scope);
    BeeHelper param1 = targetScope.getInstance(BeeHelper.class);
    return new DebugViewIntentFactoryImpl(param1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
