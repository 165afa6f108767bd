/*
 * Builds SCGetUniqueRecentSearchUseCase for each Toothpick request from five dependencies in the
 * requesting scope: thread executor, post-execution thread, Rx factory, the suggestions repository
 * and AppPreferences. With every flag false, the factory caches nothing and uses the scope it is
 * given.
 */
package com.stepstone.base.core.autocomplete.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.autocomplete.SuggestionsRepository;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCGetUniqueRecentSearchUseCase__Factory implements Factory<SCGetUniqueRecentSearchUseCase> {

  @Override
  public SCGetUniqueRecentSearchUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    // Fetched through the SuggestionsRepository key, so the binding for that type decides which
    // implementation arrives.
    SuggestionsRepository suggestionsRepositoryImpl = targetScope.getInstance(app.autocomplete.SuggestionsRepository.class);
    // AppPreferences is the same key the root-scoped popular cities repository uses. It goes in
    // last, matching the constructor.
    AppPreferences sharedPreferencesRepository = targetScope.getInstance(AppPreferences.class);
    return new SCGetUniqueRecentSearchUseCase(threadExecutor, postExecutionThread, scRxFactory, suggestionsRepositoryImpl, sharedPreferencesRepository);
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
