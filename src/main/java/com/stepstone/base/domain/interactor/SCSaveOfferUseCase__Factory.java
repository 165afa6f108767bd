/*
 * Supplies SCSaveOfferUseCase instances to Toothpick by resolving an event-tracking repository,
 * the offer-actions contract, an SCListingModelMapper, both execution threads and the Rx factory
 * from the given scope. All flag methods answer false, so no singleton, releasable or scope
 * annotation is reported.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.util.rx.SCRxFactory;

import app.contracts.OfferActionsContract;

import repository.EventTrackingRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSaveOfferUseCase__Factory implements Factory<SCSaveOfferUseCase> {
  public SCSaveOfferUseCase__Factory() {
  }

  @Override
  public SCSaveOfferUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // The mapper requested is SCListingModelMapper, a different type and binding from the
    // ListingMapper that SCSaveListingObsoleteUseCase asks for. Each call builds a new object.
    return new SCSaveOfferUseCase(targetScope.getInstance(EventTrackingRepository.class), targetScope.getInstance(OfferActionsContract.class), targetScope.getInstance(SCListingModelMapper.class), targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class));
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
