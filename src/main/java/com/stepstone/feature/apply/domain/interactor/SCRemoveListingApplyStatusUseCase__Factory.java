/*
 * Wires SCRemoveListingApplyStatusUseCase for Toothpick from five dependencies in the requesting
 * scope: an ApplyStatusRepository, ListingCallbacks, the thread executor, the post-execution
 * thread and the SCRxFactory. getTargetScope hands back the same scope and all flags are false, so
 * each injection gets its own instance.
 */
package com.stepstone.feature.apply.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import app.flow.ListingCallbacks;

import repository.ApplyStatusRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRemoveListingApplyStatusUseCase__Factory implements Factory<SCRemoveListingApplyStatusUseCase> {
  @Override
  public SCRemoveListingApplyStatusUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApplyStatusRepository applyStatusRepository = targetScope.getInstance(ApplyStatusRepository.class);
    // ListingCallbacks must be bound in the requesting scope or one of its parents for this lookup
    // to succeed.
    ListingCallbacks listingCallbacks = targetScope.getInstance(ListingCallbacks.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // The five values are passed in the order the constructor declares them, so a signature change
    // needs matching edits to the lookups above.
    return new SCRemoveListingApplyStatusUseCase(applyStatusRepository, listingCallbacks, threadExecutor, postExecutionThread, rxFactory);
  }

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
