/*
 * Toothpick factory for SCMyJobsFragmentProviderImpl that constructs it without arguments. The
 * provider is not cached, because the singleton, scope and releasable flags all return false.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMyJobsFragmentProviderImpl__Factory implements Factory<SCMyJobsFragmentProviderImpl> {
  @Override public SCMyJobsFragmentProviderImpl createInstance(Scope scope) {
    return new SCMyJobsFragmentProviderImpl();
  }

  /**
   * Keeping the requesting scope means no ancestor scope is consulted or bound to.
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
