/*
 * Toothpick factory for JobSearchResultListFragmentProviderImpl that calls its no-argument
 * constructor, so nothing is read from the scope passed in. The target scope is the requesting
 * scope and every flag is false, so the instance is neither cached nor bound to a fixed scope.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

public final class JobSearchResultListFragmentProviderImpl__Factory implements Factory<JobSearchResultListFragmentProviderImpl> {
  @Override public JobSearchResultListFragmentProviderImpl createInstance(Scope scope) {
    return new JobSearchResultListFragmentProviderImpl();
  }

  /**
   * Returning the caller's scope leaves the binding wherever the request came from.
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
