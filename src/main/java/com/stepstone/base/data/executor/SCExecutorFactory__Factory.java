/*
 * Toothpick factory for SCExecutorFactory. It constructs the class with no arguments and targets
 * the root scope, and it reports the class as scoped and marked @Singleton.
 */
package com.stepstone.base.data.executor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCExecutorFactory__Factory implements Factory<SCExecutorFactory> {
  public SCExecutorFactory createInstance(Scope scope) {
    return new SCExecutorFactory();
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Returning the root scope means dependents resolve this binding at the root, whatever scope
    // they start from.
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
