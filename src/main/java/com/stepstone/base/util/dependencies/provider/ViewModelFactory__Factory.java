/*
 * Toothpick factory that builds ViewModelFactory with its no-argument constructor.
 */
package com.stepstone.base.util.dependencies.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class ViewModelFactory__Factory implements Factory<ViewModelFactory> {
  @Override
  public ViewModelFactory createInstance(Scope scope) {
    return new ViewModelFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope itself is returned, and neither singleton nor scope annotations are
    // reported below.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
