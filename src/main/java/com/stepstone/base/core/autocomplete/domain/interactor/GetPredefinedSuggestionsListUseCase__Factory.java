/*
 * Gives Toothpick a way to construct GetPredefinedSuggestionsListUseCase. The search criteria and
 * resources repositories come first, then the thread executor, post-execution thread and Rx
 * factory, matching the constructor's order. The requesting scope is used directly and all flags
 * are false, so each request gets a new use case.
 */
package com.stepstone.base.core.autocomplete.domain.interactor;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import repository.SearchCriteriaRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetPredefinedSuggestionsListUseCase__Factory implements Factory<GetPredefinedSuggestionsListUseCase> {

  @Override
  public GetPredefinedSuggestionsListUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Keyed by SearchCriteriaRepository. Whatever the local name suggests, the instance received
    // is whatever that key is bound to in the scope.
    SearchCriteriaRepository searchCriteriaRepositoryImpl = targetScope.getInstance(SearchCriteriaRepository.class);
    SCResourcesRepository resourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    return new GetPredefinedSuggestionsListUseCase(searchCriteriaRepositoryImpl, resourcesRepository, threadExecutor, postExecutionThread, scRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
