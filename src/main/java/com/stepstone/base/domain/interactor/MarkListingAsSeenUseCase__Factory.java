/*
 * Supplies Toothpick with MarkListingAsSeenUseCase objects built from a ListingLocalRepository
 * plus the executor, post-execution thread and SCRxFactory, all fetched from the scope that asked.
 * All five flag methods return false, so the factory reports no scope or singleton binding for
 * what it returns.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class MarkListingAsSeenUseCase__Factory implements Factory<MarkListingAsSeenUseCase> {
  @Override
  public MarkListingAsSeenUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    repository.ListingLocalRepository listingLocalRepository = targetScope.getInstance(repository.ListingLocalRepository.class);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The repository comes first here, matching this constructor's own parameter order rather than
    // the executor-first order of the neighbouring factories.
    return new MarkListingAsSeenUseCase(listingLocalRepository, threadExecutor, postExecutionThread, rxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups start at the scope passed in rather than at an ancestor.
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
