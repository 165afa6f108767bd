/*
 * Creates UpdateRecentSearchFiltersUseCase for Toothpick. It resolves the recent-search and
 * search-params repositories, an SCDateProvider, and the thread executor, post-execution thread
 * and SCRxFactory from the supplied scope and hands them to the constructor. Every annotation flag
 * returns false.
 */
package com.stepstone.feature.resultlist.domain;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.rx.SCRxFactory;

import repository.RecentSearchRepository;
import repository.SearchParamsRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class UpdateRecentSearchFiltersUseCase__Factory implements Factory<UpdateRecentSearchFiltersUseCase> {
  /**
   * Six lookups, param0 to param5, follow the constructor's order. Both repositories come first,
   * then the date provider, then the threading and Rx helpers.
   */
  @Override
  public UpdateRecentSearchFiltersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RecentSearchRepository param0 = targetScope.getInstance(RecentSearchRepository.class);
    SearchParamsRepository param1 = targetScope.getInstance(SearchParamsRepository.class);
    SCDateProvider param2 = targetScope.getInstance(SCDateProvider.class);
    ThreadExecutor param3 = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread param4 = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory param5 = targetScope.getInstance(SCRxFactory.class);
    return new UpdateRecentSearchFiltersUseCase(param0, param1, param2, param3, param4, param5);
  }

  /**
   * Returns false, like the other annotation flags, so no scope, singleton or releasable handling
   * is signalled by this factory.
   */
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Leaves the scope unchanged, so the six dependencies are resolved from the scope that requested
   * the use case.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
