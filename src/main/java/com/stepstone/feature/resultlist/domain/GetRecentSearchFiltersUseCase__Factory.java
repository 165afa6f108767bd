/*
 * Creates GetRecentSearchFiltersUseCase objects for Toothpick. createInstance resolves the
 * recent-search repository and three threading and Rx helpers from the supplied scope and passes
 * them straight to the constructor. Every annotation query answers false, so the injector receives
 * no scope or singleton hint.
 */
package com.stepstone.feature.resultlist.domain;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.RecentSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class GetRecentSearchFiltersUseCase__Factory implements Factory<GetRecentSearchFiltersUseCase> {
  /**
   * The repository comes first and SCRxFactory last. This order mirrors the constructor, since
   * arguments are passed by position.
   */
  @Override
  public GetRecentSearchFiltersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RecentSearchRepository param0 = targetScope.getInstance(RecentSearchRepository.class);
    ThreadExecutor param1 = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread param2 = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    return new GetRecentSearchFiltersUseCase(param0, param1, param2, param3);
  }

  /**
   * This and the next four flags all return false.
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
   * Returns the scope passed in, so the lookups in createInstance run against it unchanged.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
