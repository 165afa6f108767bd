/*
 * Creates SCDelayUseCase for Toothpick from three dependencies found in the requesting scope: the
 * thread executor, the post-execution thread and the SCRxFactory. The scope is returned as is and
 * every annotation flag is false, so Toothpick makes a fresh instance for each request.
 */
package com.stepstone.feature.apply.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDelayUseCase__Factory implements Factory<SCDelayUseCase> {
  @Override
  public SCDelayUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // Arguments must stay in the constructor's order, so reordering the parameters of
    // SCDelayUseCase needs the same change here.
    return new SCDelayUseCase(threadExecutor, postExecutionThread, rxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
