/*
 * Supplies SaveListingUseCase objects by resolving event tracking, offer actions, the thread
 * executor, the post-execution thread and the Rx factory from the given scope. Unlike the unsave
 * factories it needs no mapper, so the constructor takes five arguments. Each createInstance call
 * builds a new use case, since all annotation flags return false.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveListingUseCase__Factory implements Factory<SaveListingUseCase> {
  @Override
  public SaveListingUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All five lookups go to the same target scope, so a missing binding for any one of them stops
    // construction here.
    repository.EventTrackingRepository eventTrackingRepository = targetScope.getInstance(repository.EventTrackingRepository.class);
    app.contracts.OfferActionsContract offerActionsContract = targetScope.getInstance(app.contracts.OfferActionsContract.class);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new SaveListingUseCase(eventTrackingRepository, offerActionsContract, threadExecutor, postExecutionThread, rxFactory);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
