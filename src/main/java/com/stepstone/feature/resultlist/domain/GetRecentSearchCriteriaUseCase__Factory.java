/*
 * Builds GetRecentSearchCriteriaUseCase for Toothpick. It fetches a RecentSearchRepository, a
 * ThreadExecutor, a PostExecutionThread and an SCRxFactory from the given scope and passes them to
 * the constructor. The remaining methods report that the type carries no scope, singleton or
 * releasable annotation.
 */
package com.stepstone.feature.resultlist.domain;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.RecentSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class GetRecentSearchCriteriaUseCase__Factory implements Factory<GetRecentSearchCriteriaUseCase> {
  /**
   * The four getInstance calls follow constructor order, param0 through param3. A parameter added
   * to the use case needs a matching lookup at the same position here.
   */
  @Override
  public GetRecentSearchCriteriaUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RecentSearchRepository param0 = targetScope.getInstance(RecentSearchRepository.class);
    ThreadExecutor param1 = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread param2 = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    return new GetRecentSearchCriteriaUseCase(param0, param1, param2, param3);
  }

  /**
   * Like the flags below it, this returns false, so no annotation-driven caching or scoping is
   * signalled.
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
   * Hands back the caller's scope as is, so dependencies come from the scope that asked for the
   * instance.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
