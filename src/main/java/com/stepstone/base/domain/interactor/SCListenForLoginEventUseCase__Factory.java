/*
 * Builds SCListenForLoginEventUseCase for Toothpick from the executors, the Rx factory and a
 * StateSource resolved in the requesting scope.
 */
package com.stepstone.base.domain.interactor;

import app.contracts.StateSource;
import executor.PostExecutionThread;
import executor.ThreadExecutor;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListenForLoginEventUseCase__Factory implements Factory<SCListenForLoginEventUseCase> {
  @Override
  public SCListenForLoginEventUseCase createInstance(Scope scope) {
    // The given scope is also the target scope, so StateSource is resolved from wherever the
    // listener is requested.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    StateSource stateSource = targetScope.getInstance(StateSource.class);
    // StateSource is passed last, matching the constructor's parameter order.
    return new SCListenForLoginEventUseCase(threadExecutor, postExecutionThread, rxFactory, stateSource);
  }

  /**
   * These false flags mean a new listener use case per request, with no caching.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
