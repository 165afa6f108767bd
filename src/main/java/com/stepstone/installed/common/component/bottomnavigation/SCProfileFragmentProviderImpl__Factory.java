/*
 * Toothpick factory for SCProfileFragmentProviderImpl that builds it through a constructor with no
 * parameters. No caching applies, because no flag is true, so repeated lookups give distinct
 * instances.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileFragmentProviderImpl__Factory implements Factory<SCProfileFragmentProviderImpl> {
  @Override public SCProfileFragmentProviderImpl createInstance(Scope scope) {
    return new SCProfileFragmentProviderImpl();
  }

  /**
   * The caller's scope is returned as is, because no scope annotation ties this type elsewhere.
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
