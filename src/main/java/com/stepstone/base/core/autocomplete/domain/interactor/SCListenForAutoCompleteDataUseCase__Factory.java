/*
 * Supplies Toothpick with new SCListenForAutoCompleteDataUseCase instances, each wired with seven
 * dependencies from the requesting scope. These are the thread executor, post-execution thread and
 * Rx factory, then the config, feature flags, suggestions and search criteria sources. The target
 * scope is the caller's own and all flags are false, so the use case itself is never shared
 * between injections. Its dependencies are whatever the scope's bindings return, so any singletons
 * among them are still shared.
 */
package com.stepstone.base.core.autocomplete.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.ConfigRepository;
import repository.SearchCriteriaRepository;

import app.contracts.FeatureFlags;

import app.autocomplete.SuggestionsRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCListenForAutoCompleteDataUseCase__Factory implements Factory<SCListenForAutoCompleteDataUseCase> {

  @Override
  public SCListenForAutoCompleteDataUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    ConfigRepository configRepositoryImpl = targetScope.getInstance(ConfigRepository.class);
    // FeatureFlags is passed fifth, between config and suggestions. The order of these lookups is
    // free to change, but the order of the constructor arguments is not.
    FeatureFlags featureFlagsRepository = targetScope.getInstance(FeatureFlags.class);
    SuggestionsRepository suggestionsRepositoryImpl = targetScope.getInstance(SuggestionsRepository.class);
    SearchCriteriaRepository searchCriteriaRepositoryImpl = targetScope.getInstance(SearchCriteriaRepository.class);
    return new SCListenForAutoCompleteDataUseCase(threadExecutor, postExecutionThread, scRxFactory, configRepositoryImpl, featureFlagsRepository, suggestionsRepositoryImpl, searchCriteriaRepositoryImpl);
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
