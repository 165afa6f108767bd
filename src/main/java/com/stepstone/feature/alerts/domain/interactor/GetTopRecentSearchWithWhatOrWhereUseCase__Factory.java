/*
 * Builds a GetTopRecentSearchWithWhatOrWhereUseCase for Toothpick from a thread executor, a
 * post-execution thread, an rx factory and a recent search repository, all resolved from the
 * requesting scope. The instance is unscoped and not a singleton, so each request creates a new
 * one.
 */
package com.stepstone.feature.alerts.domain.interactor;

import repository.RecentSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class GetTopRecentSearchWithWhatOrWhereUseCase__Factory implements Factory<GetTopRecentSearchWithWhatOrWhereUseCase> {

  @Override
  public GetTopRecentSearchWithWhatOrWhereUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory SCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Unlike the other use cases here, the repository is resolved and passed last, matching this
    // constructor's parameter order.
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    return new GetTopRecentSearchWithWhatOrWhereUseCase(threadExecutor, postExecutionThread, SCRxFactory, recentSearchRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is kept as is, so dependencies resolve there or in its parents.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
