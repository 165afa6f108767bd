/*
 * Toothpick factory for SCAlertsFragmentProviderImpl that uses its no-argument constructor and
 * ignores the scope argument. With all flags false and the caller's scope as target, a new
 * provider is built on each request.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAlertsFragmentProviderImpl__Factory implements Factory<SCAlertsFragmentProviderImpl> {
  @Override public SCAlertsFragmentProviderImpl createInstance(Scope scope) {
    return new SCAlertsFragmentProviderImpl();
  }

  /**
   * Passing the scope through unchanged keeps this binding out of the root scope.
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
