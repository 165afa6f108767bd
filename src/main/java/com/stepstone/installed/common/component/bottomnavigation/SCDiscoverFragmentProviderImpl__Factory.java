/*
 * Toothpick factory for SCDiscoverFragmentProviderImpl that needs no dependencies, because the
 * constructor takes none. Each request yields a new instance, since no singleton or scope flag is
 * set.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDiscoverFragmentProviderImpl__Factory implements Factory<SCDiscoverFragmentProviderImpl> {
  @Override public SCDiscoverFragmentProviderImpl createInstance(Scope scope) {
    return new SCDiscoverFragmentProviderImpl();
  }

  /**
   * The target is the scope the request arrived in, not its root.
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
