/*
 * Builds SCCreateFirstRecentSearchInDatabaseUseCase instances for Toothpick from a thread
 * executor, a post-execution thread, an SCRxFactory and a RecentSearchRepository resolved in the
 * requesting scope. It resolves the same four types as the create-or-update and top-recent-search
 * factories. All five flags return false, so no scope or singleton lifetime is declared.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCreateFirstRecentSearchInDatabaseUseCase__Factory
    implements Factory<SCCreateFirstRecentSearchInDatabaseUseCase> {
  @Override
  public SCCreateFirstRecentSearchInDatabaseUseCase createInstance(Scope scope) {
    // The target scope is fixed once so that all four lookups share it; here it is the scope
    // passed in.
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    repository.RecentSearchRepository recentSearchRepository = targetScope.getInstance(repository.RecentSearchRepository.class);
    return new SCCreateFirstRecentSearchInDatabaseUseCase(threadExecutor, postExecutionThread, rxFactory, recentSearchRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
}
