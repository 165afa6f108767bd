/*
 * Lets Toothpick build SCOneClickApplyResponseResolverUseCase from the executor, post-execution
 * thread, Rx factory and OneClickApplyRepository found in the requesting scope.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.OneClickApplyRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOneClickApplyResponseResolverUseCase__Factory implements Factory<SCOneClickApplyResponseResolverUseCase> {
  @Override
  public SCOneClickApplyResponseResolverUseCase createInstance(Scope scope) {
    // No scope redirection happens, so the repository is resolved from the caller's scope chain.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    OneClickApplyRepository oneClickApplyRepository = targetScope.getInstance(OneClickApplyRepository.class);
    // The repository comes last, matching the constructor's parameter order, and a failed lookup
    // above stops creation.
    return new SCOneClickApplyResponseResolverUseCase(threadExecutor, postExecutionThread, rxFactory, oneClickApplyRepository);
  }

  /**
   * Every flag returns false, so Toothpick makes a new resolver for each request and keeps none
   * around.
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
