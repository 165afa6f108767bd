/*
 * Supplies SCGetTopRecentSearchUseCase to Toothpick: createInstance asks the given scope for the
 * two threads, the Rx factory and the recent-search repository, then calls the constructor with
 * them.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.RecentSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetTopRecentSearchUseCase__Factory implements Factory<SCGetTopRecentSearchUseCase> {
  @Override
  public SCGetTopRecentSearchUseCase createInstance(Scope scope) {
    // Lookups go to the requesting scope because getTargetScope hands it back unchanged.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    return new SCGetTopRecentSearchUseCase(threadExecutor, postExecutionThread, rxFactory, recentSearchRepository);
  }

  /**
   * This method and the other flag methods return false, so no singleton, releasable or scope rule
   * applies and each request gets a new use case.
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
