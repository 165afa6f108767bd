/*
 * Builds SCCreateOrUpdateRecentSearchInDatabaseUseCase instances for Toothpick, resolving a thread
 * executor, a post-execution thread, an SCRxFactory and a RecentSearchRepository from the
 * requesting scope. createInstance fixes the target scope, performs the four lookups and only then
 * constructs, so a failed lookup leaves no half-built object. All five flags are false, so no
 * scope or singleton lifetime is declared.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCreateOrUpdateRecentSearchInDatabaseUseCase__Factory
    implements Factory<SCCreateOrUpdateRecentSearchInDatabaseUseCase> {
  @Override
  public SCCreateOrUpdateRecentSearchInDatabaseUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    repository.RecentSearchRepository recentSearchRepository = targetScope.getInstance(repository.RecentSearchRepository.class);
    // Arguments follow the constructor's parameter order.
    return new SCCreateOrUpdateRecentSearchInDatabaseUseCase(threadExecutor, postExecutionThread, rxFactory, recentSearchRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The given scope is the lookup root.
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
