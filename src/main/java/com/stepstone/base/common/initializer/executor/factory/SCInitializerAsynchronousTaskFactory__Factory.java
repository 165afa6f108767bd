/*
 * Tells Toothpick how to supply SCInitializerAsynchronousTaskFactory. Each request gets a new
 * instance from the no-argument constructor, with no member injection.
 */
package com.stepstone.base.common.initializer.executor.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCInitializerAsynchronousTaskFactory__Factory implements Factory<com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskFactory> {
  @Override
  public com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskFactory createInstance(
      Scope scope) {
    com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskFactory sCInitializerAsynchronousTaskFactory = new com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskFactory();
    return sCInitializerAsynchronousTaskFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because the type is unscoped, the asking scope itself is the target, and nothing is cached
    // in a parent scope.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Every scope and singleton flag is false, so Toothpick builds a new instance on every
    // getInstance call instead of reusing one.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
