/*
 * Creates SCSaveListingObsoleteUseCase for Toothpick from six collaborators resolved in the
 * supplied scope: an event-tracking repository, the offer-actions contract, a listing mapper, the
 * two execution threads and the Rx factory. Since every flag method returns false, each product is
 * a standalone instance tied to no particular scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.util.rx.SCRxFactory;

import app.contracts.OfferActionsContract;

import repository.EventTrackingRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSaveListingObsoleteUseCase__Factory implements Factory<SCSaveListingObsoleteUseCase> {
  public SCSaveListingObsoleteUseCase__Factory() {
  }

  @Override
  public SCSaveListingObsoleteUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // Unlike most of the other factories here, the repository, contract and mapper come before the
    // executors, matching this constructor's order.
    return new SCSaveListingObsoleteUseCase(targetScope.getInstance(EventTrackingRepository.class), targetScope.getInstance(OfferActionsContract.class), targetScope.getInstance(ListingMapper.class), targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class));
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
