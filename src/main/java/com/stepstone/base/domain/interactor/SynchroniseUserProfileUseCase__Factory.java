/*
 * Creates SynchroniseUserProfileUseCase instances by resolving the thread executor, post-execution
 * thread, Rx factory and a message listener from the given scope. It passes them to the
 * constructor in that order.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SynchroniseUserProfileUseCase__Factory implements Factory<SynchroniseUserProfileUseCase> {
  @Override
  public SynchroniseUserProfileUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The message listener is looked up in the same scope as the executors, so whichever listener
    // that scope binds is the one the new use case receives.
    app.listener.MessageListener messageListener = targetScope.getInstance(app.listener.MessageListener.class);
    return new SynchroniseUserProfileUseCase(threadExecutor, postExecutionThread, rxFactory, messageListener);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
