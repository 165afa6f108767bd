/*
 * Supplies Toothpick with GetTopRecentSearchUseCase objects, each built from a thread executor, a
 * post-execution thread, an SCRxFactory and a RecentSearchRepository looked up in the caller's
 * scope. All five flag methods return false, so nothing here ties the result to a scope.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetTopRecentSearchUseCase__Factory implements Factory<GetTopRecentSearchUseCase> {
  @Override
  public GetTopRecentSearchUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    repository.RecentSearchRepository recentSearchRepository = targetScope.getInstance(repository.RecentSearchRepository.class);
    // Argument order mirrors the constructor; if its parameter list changes, these lookups must
    // change with it.
    return new GetTopRecentSearchUseCase(threadExecutor, postExecutionThread, rxFactory, recentSearchRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // There is no parent walk, so resolution begins at the scope passed in.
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
