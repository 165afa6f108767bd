/*
 * Supplies Toothpick with new SCUnsaveOfferUseCase objects, resolving event tracking, offer
 * actions, a listing model mapper, the thread executor, the post-execution thread and the Rx
 * factory from the given scope. It differs from the listing variant only in taking
 * SCListingModelMapper instead of ListingMapper. All annotation flags return false, so the use
 * case is neither scoped nor held as a singleton, and each createInstance call constructs a new
 * one.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUnsaveOfferUseCase__Factory implements Factory<SCUnsaveOfferUseCase> {
  @Override
  public SCUnsaveOfferUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    repository.EventTrackingRepository eventTrackingRepository = targetScope.getInstance(repository.EventTrackingRepository.class);
    app.contracts.OfferActionsContract offerActionsContract = targetScope.getInstance(app.contracts.OfferActionsContract.class);
    com.stepstone.base.domain.model.mapper.SCListingModelMapper listingModelMapper = targetScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The arguments follow the constructor's parameter order, which here matches the lookup order
    // above.
    return new SCUnsaveOfferUseCase(eventTrackingRepository, offerActionsContract, listingModelMapper, threadExecutor, postExecutionThread, rxFactory);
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
