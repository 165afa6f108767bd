/*
 * Supplies SCMarkListingAsOutdatedUseCase to Toothpick. It fetches a ListingLocalRepository plus
 * the executor, the post-execution thread and the SCRxFactory from the scope it is asked in. The
 * constructor takes the repository first, so the lookups start with it. No scope or singleton flag
 * is set, so nothing is cached and every injection gets its own object.
 */
package com.stepstone.feature.apply.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import repository.ListingLocalRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMarkListingAsOutdatedUseCase__Factory implements Factory<SCMarkListingAsOutdatedUseCase> {
  @Override
  public SCMarkListingAsOutdatedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ListingLocalRepository listingLocalRepository = targetScope.getInstance(ListingLocalRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    return new SCMarkListingAsOutdatedUseCase(listingLocalRepository, threadExecutor, postExecutionThread, rxFactory);
  }

  /**
   * Returning the given scope means dependencies resolve from wherever the use case is requested,
   * including bindings made in child scopes.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
