/*
 * Tells Toothpick how to build CheckIfUserHaveNewDiscoverRecommendationsUseCase. It resolves the
 * local recommendations repository, thread executor, post-execution thread and SCRxFactory from
 * the requesting scope and passes them in that order. A new instance is built on each request.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.RecommendationsLocalRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class CheckIfUserHaveNewDiscoverRecommendationsUseCase__Factory implements Factory<CheckIfUserHaveNewDiscoverRecommendationsUseCase> {
  @Override
  public CheckIfUserHaveNewDiscoverRecommendationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Looked up by the RecommendationsLocalRepository class, so the binding held for that type is
    // used regardless of the local variable's name.
    RecommendationsLocalRepository discoverLocalRepository = targetScope.getInstance(RecommendationsLocalRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxErrorHandlingFactory = targetScope.getInstance(SCRxFactory.class);
    // The repository goes first, ahead of the executor, post-execution thread and SCRxFactory, as
    // the constructor expects.
    return new CheckIfUserHaveNewDiscoverRecommendationsUseCase(discoverLocalRepository, threadExecutor, postExecutionThread, rxErrorHandlingFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the caller's scope lets a child scope supply its own repository binding.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // No singleton flag, so each injection receives a separate use case.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
