/*
 * Toothpick factory for SCAdditionalActivityModulesProviderImpl that builds it with an empty
 * constructor. No flag is set, so the instance is neither shared nor released by the library.
 */
package com.stepstone.installed.di;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAdditionalActivityModulesProviderImpl__Factory implements Factory<SCAdditionalActivityModulesProviderImpl> {
  @Override public SCAdditionalActivityModulesProviderImpl createInstance(Scope scope) {
    return new SCAdditionalActivityModulesProviderImpl();
  }

  /**
   * The requesting scope is kept, because this type carries no scope binding.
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
