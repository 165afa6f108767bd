/*
 * Toothpick factory for SCTaskExecutor. It resolves an SCExecutorFactory from the root scope and
 * passes it to the executor's constructor. The flags report the executor as scoped and marked
 * @Singleton.
 */
package com.stepstone.base.data.executor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCTaskExecutor__Factory implements Factory<SCTaskExecutor> {
  public SCTaskExecutor createInstance(Scope scope) {
    // Resolving through getTargetScope fetches the executor factory from the root scope, not from
    // the scope passed in.
    com.stepstone.base.data.executor.SCExecutorFactory executorFactory = (com.stepstone.base.data.executor.SCExecutorFactory) getTargetScope(scope).getInstance(com.stepstone.base.data.executor.SCExecutorFactory.class);
    return new SCTaskExecutor(executorFactory);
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
