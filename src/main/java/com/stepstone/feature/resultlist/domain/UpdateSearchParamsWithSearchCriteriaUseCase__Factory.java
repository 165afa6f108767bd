/*
 * Supplies UpdateSearchParamsWithSearchCriteriaUseCase instances to Toothpick. It resolves three
 * repositories (search criteria, search params, recent search), an SCCriterionMapper, and the
 * thread executor, post-execution thread and SCRxFactory. These seven values go to the constructor
 * in order, and the flag methods report no scope, singleton or releasable annotation.
 */
package com.stepstone.feature.resultlist.domain;

import com.stepstone.base.data.mapper.SCCriterionMapper;
import com.stepstone.base.util.rx.SCRxFactory;

import repository.RecentSearchRepository;
import repository.SearchCriteriaRepository;
import repository.SearchParamsRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class UpdateSearchParamsWithSearchCriteriaUseCase__Factory implements Factory<UpdateSearchParamsWithSearchCriteriaUseCase> {
  /**
   * The seven lookups map to param0 through param6 by position. The repositories take slots 0 to
   * 2, the mapper slot 3, and the threading and Rx helpers slots 4 to 6. Moving a constructor
   * parameter means moving the matching line here.
   */
  @Override
  public UpdateSearchParamsWithSearchCriteriaUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SearchCriteriaRepository param0 = targetScope.getInstance(SearchCriteriaRepository.class);
    SearchParamsRepository param1 = targetScope.getInstance(SearchParamsRepository.class);
    RecentSearchRepository param2 = targetScope.getInstance(RecentSearchRepository.class);
    SCCriterionMapper param3 = targetScope.getInstance(SCCriterionMapper.class);
    ThreadExecutor param4 = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread param5 = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory param6 = targetScope.getInstance(SCRxFactory.class);
    return new UpdateSearchParamsWithSearchCriteriaUseCase(param0, param1, param2, param3, param4, param5, param6);
  }

  /**
   * All five annotation flags return false, so the injector takes no caching or scope hint from
   * this factory.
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
   * Returns the requesting scope unchanged as the source for every lookup in createInstance.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
