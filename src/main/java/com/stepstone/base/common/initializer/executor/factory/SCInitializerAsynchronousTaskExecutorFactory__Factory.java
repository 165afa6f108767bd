/*
 * Tells Toothpick how to supply SCInitializerAsynchronousTaskExecutorFactory. The instance comes
 * from the plain constructor with no member injection. Scope and singleton flags that are both
 * true, together with the root target scope, give one shared instance for the whole application.
 */
package com.stepstone.base.common.initializer.executor.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCInitializerAsynchronousTaskExecutorFactory__Factory implements Factory<com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskExecutorFactory> {
  @Override
  public com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskExecutorFactory createInstance(
      Scope scope) {
    // The class has no injected fields, so construction alone completes the object.
    com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskExecutorFactory sCInitializerAsynchronousTaskExecutorFactory = new com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskExecutorFactory();
    return sCInitializerAsynchronousTaskExecutorFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Binding to the root scope keeps the single instance alive and shared across all child
    // scopes, not only the one that asked first.
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
