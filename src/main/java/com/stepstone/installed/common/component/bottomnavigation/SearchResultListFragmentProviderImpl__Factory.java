/*
 * Toothpick factory for SearchResultListFragmentProviderImpl that calls the no-argument
 * constructor. It is unscoped and not a singleton, so each request gets its own instance, created
 * in whichever scope asked.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchResultListFragmentProviderImpl__Factory implements Factory<SearchResultListFragmentProviderImpl> {
  @Override public SearchResultListFragmentProviderImpl createInstance(Scope scope) {
    return new SearchResultListFragmentProviderImpl();
  }

  /**
   * The target is the incoming scope itself, not its root.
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
