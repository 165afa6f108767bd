/*
 * Builds SCGetUpdatedSavedJobUseCase for Toothpick. It fetches a ListingEventContract and a
 * ListingLocalRepository before the usual executor, post-execution thread and Rx factory, then
 * passes all five to the constructor in that order.
 */
package com.stepstone.base.domain.interactor;

import app.contracts.ListingEventContract;
import executor.PostExecutionThread;
import executor.ThreadExecutor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.ListingLocalRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUpdatedSavedJobUseCase__Factory implements Factory<SCGetUpdatedSavedJobUseCase> {
  @Override
  public SCGetUpdatedSavedJobUseCase createInstance(Scope scope) {
    // The target scope is the argument itself, so the contract and the local repository must be
    // bound in that scope or in one of its parents.
    Scope targetScope = getTargetScope(scope);
    ListingEventContract listingEventContract = targetScope.getInstance(ListingEventContract.class);
    ListingLocalRepository listingLocalRepository = targetScope.getInstance(ListingLocalRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    return new SCGetUpdatedSavedJobUseCase(listingEventContract, listingLocalRepository, threadExecutor, postExecutionThread, rxFactory);
  }

  /**
   * With every flag false, Toothpick neither caches the instance nor ties it to a named scope.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
