/*
 * Toothpick factory for SCSingleThreadTaskExecutor. It first resolves an SCExecutorFactory from
 * the root scope, then passes it to the executor's constructor. The flags report the executor as
 * scoped and marked @Singleton.
 */
package com.stepstone.base.data.executor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSingleThreadTaskExecutor__Factory implements Factory<SCSingleThreadTaskExecutor> {
  public SCSingleThreadTaskExecutor createInstance(Scope scope) {
    // The dependency is looked up through getTargetScope, so it always comes from the root scope,
    // even when the request starts in a child scope.
    com.stepstone.base.data.executor.SCExecutorFactory executorFactory = (com.stepstone.base.data.executor.SCExecutorFactory) getTargetScope(scope).getInstance(com.stepstone.base.data.executor.SCExecutorFactory.class);
    return new SCSingleThreadTaskExecutor(executorFactory);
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
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
