/*
 * Toothpick factory for SCSettingsFragmentProviderImpl that needs nothing injected into its
 * constructor. With every flag false, the library creates a new instance for each request.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsFragmentProviderImpl__Factory implements Factory<SCSettingsFragmentProviderImpl> {
  @Override public SCSettingsFragmentProviderImpl createInstance(Scope scope) {
    return new SCSettingsFragmentProviderImpl();
  }

  /**
   * No scope annotation is present, so resolution stays in the caller's scope.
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
