/*
 * Produces ObserveSearchParamsUseCase for Toothpick. It pulls a SearchParamsRepository, a
 * ThreadExecutor, a PostExecutionThread and an SCRxFactory from the given scope into the
 * constructor. It reports that the type has no scope, singleton or releasable annotation.
 */
package com.stepstone.feature.resultlist.domain;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.SearchParamsRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class ObserveSearchParamsUseCase__Factory implements Factory<ObserveSearchParamsUseCase> {
  /**
   * The lookups run repository first, then the three threading and Rx helpers, matching the
   * constructor's four positional parameters.
   */
  @Override
  public ObserveSearchParamsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SearchParamsRepository param0 = targetScope.getInstance(SearchParamsRepository.class);
    ThreadExecutor param1 = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread param2 = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    return new ObserveSearchParamsUseCase(param0, param1, param2, param3);
  }

  /**
   * Returns false here and in the four flags that follow.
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
   * Returns the incoming scope itself as the one to resolve from.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
