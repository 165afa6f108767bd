/*
 * Lets Toothpick build SCRetryPolicyFactory, which needs no dependencies, and marks it as a
 * singleton held in the root scope.
 */
package com.stepstone.base.util.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRetryPolicyFactory__Factory implements Factory<SCRetryPolicyFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRetryPolicyFactory createInstance(Scope scope) {
    // No scope lookup is needed because the constructor takes no arguments.
    return new SCRetryPolicyFactory();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The singleton lives in the root scope so every child scope shares one copy.
    return scope.getRootScope();
  }
}
