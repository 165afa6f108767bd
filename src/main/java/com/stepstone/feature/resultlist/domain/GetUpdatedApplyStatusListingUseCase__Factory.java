/*
 * Assembles GetUpdatedApplyStatusListingUseCase for the Toothpick injector. It reads three data
 * sources (apply-status repository, local listing repository and app preferences) plus the thread
 * executor, post-execution thread and SCRxFactory from one scope, then calls the constructor. The
 * flag methods state that no scope, singleton or releasable annotation is present.
 */
package com.stepstone.feature.resultlist.domain;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.ApplyStatusRepository;
import repository.AppPreferences;
import repository.ListingLocalRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class GetUpdatedApplyStatusListingUseCase__Factory implements Factory<GetUpdatedApplyStatusListingUseCase> {
  /**
   * Resolves six dependencies, param0 to param5, in the exact order the constructor declares them.
   * The three data sources come before the three threading and Rx helpers, so swapping two lookups
   * of different types would no longer match the constructor.
   */
  @Override
  public GetUpdatedApplyStatusListingUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApplyStatusRepository param0 = targetScope.getInstance(ApplyStatusRepository.class);
    ListingLocalRepository param1 = targetScope.getInstance(ListingLocalRepository.class);
    AppPreferences param2 = targetScope.getInstance(AppPreferences.class);
    ThreadExecutor param3 = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread param4 = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory param5 = targetScope.getInstance(SCRxFactory.class);
    return new GetUpdatedApplyStatusListingUseCase(param0, param1, param2, param3, param4, param5);
  }

  /**
   * All five annotation flags return false, leaving caching and scoping decisions outside this
   * factory.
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
   * Passes the given scope through untouched, so it is the scope createInstance resolves from.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
