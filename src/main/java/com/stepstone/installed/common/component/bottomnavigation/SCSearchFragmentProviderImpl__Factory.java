/*
 * Toothpick factory for SCSearchFragmentProviderImpl that creates it with the empty constructor
 * and leaves the scope unused. All flags return false, so every lookup produces a new, uncached
 * object.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSearchFragmentProviderImpl__Factory implements Factory<SCSearchFragmentProviderImpl> {
  @Override public SCSearchFragmentProviderImpl createInstance(Scope scope) {
    return new SCSearchFragmentProviderImpl();
  }

  /**
   * Identity mapping: the requesting scope is the target scope.
   */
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
