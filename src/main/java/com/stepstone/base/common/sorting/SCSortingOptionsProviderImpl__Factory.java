/*
 * Toothpick factory for SCSortingOptionsProviderImpl, which it creates with the no-argument
 * constructor and no member injection.
 */
package com.stepstone.base.common.sorting;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSortingOptionsProviderImpl__Factory implements Factory<SCSortingOptionsProviderImpl> {
  @Override public SCSortingOptionsProviderImpl createInstance(Scope scope) {
    return new SCSortingOptionsProviderImpl();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    // True here matches the @Singleton annotation on the class.
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
