/*
 * Creates SCUIThread for Toothpick through its no-argument constructor and marks it as a singleton
 * kept in the root scope, so all injection points share one instance.
 */
package com.stepstone.base.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUIThread__Factory implements Factory<com.stepstone.base.presentation.SCUIThread> {
  @Override
  public com.stepstone.base.presentation.SCUIThread createInstance(Scope scope) {
    // The scope is unused since there is nothing to resolve. The root target and singleton flags
    // handle sharing.
    return new com.stepstone.base.presentation.SCUIThread();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
