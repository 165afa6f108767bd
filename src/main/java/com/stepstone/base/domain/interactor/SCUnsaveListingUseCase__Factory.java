/*
 * Builds an SCUnsaveListingUseCase for Toothpick. It pulls six collaborators out of the scope it
 * is handed: event tracking, offer actions, a listing mapper, the two executor threads and the Rx
 * factory. It passes them to the constructor. Every flag method answers false and getTargetScope
 * returns its argument, so the instance is not cached as a singleton and each createInstance call
 * yields a new object.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUnsaveListingUseCase__Factory implements Factory<SCUnsaveListingUseCase> {
  @Override
  public SCUnsaveListingUseCase createInstance(Scope scope) {
    // Lookups run in the caller's scope, and a missing binding makes getInstance fail before the
    // constructor is reached.
    Scope targetScope = getTargetScope(scope);
    repository.EventTrackingRepository eventTrackingRepository = targetScope.getInstance(repository.EventTrackingRepository.class);
    app.contracts.OfferActionsContract offerActionsContract = targetScope.getInstance(app.contracts.OfferActionsContract.class);
    com.stepstone.base.data.mapper.ListingMapper listingMapper = targetScope.getInstance(com.stepstone.base.data.mapper.ListingMapper.class);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new SCUnsaveListingUseCase(eventTrackingRepository, offerActionsContract, listingMapper, threadExecutor, postExecutionThread, rxFactory);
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
