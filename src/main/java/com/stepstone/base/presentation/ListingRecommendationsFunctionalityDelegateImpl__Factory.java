/*
 * Creates ListingRecommendationsFunctionalityDelegateImpl for Toothpick. It resolves eight
 * collaborators and passes them to the constructor: use cases, feature flags, two list delegates,
 * tracking and user repositories, and resources. All flag methods return false and the target
 * scope is the caller's own scope, so the type is unscoped and each injection gets a new instance.
 */
package com.stepstone.base.presentation;

import app.contracts.FeatureFlags;

import repository.EventTrackingRepository;
import repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingRecommendationsFunctionalityDelegateImpl__Factory implements Factory<com.stepstone.base.presentation.ListingRecommendationsFunctionalityDelegateImpl> {
  @Override
  public com.stepstone.base.presentation.ListingRecommendationsFunctionalityDelegateImpl createInstance(
      Scope scope) {
    // Lookups run against the scope passed in, so bindings from the current child scope, such as a
    // screen scope, are visible here, unlike in the root-only factories.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCFetchListingRecommendationsUseCase scFetchListingRecommendationsUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCFetchListingRecommendationsUseCase.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase scGetPersistedInfoForOffersUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase.class);
    // The factory shown for SCSavingOfferOnListFunctionalityDelegateImpl is also unscoped. So,
    // unless a binding overrides it, each recommendations delegate receives its own new saving
    // delegate rather than a shared one.
    com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl scSavingOfferOnListFunctionalityDelegateImpl = targetScope.getInstance(com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl.class);
    // The pending-application delegate is likewise unscoped by its factory, so every call here
    // builds a separate instance with its own EventTrackingRepository lookup.
    com.stepstone.base.presentation.SCPendingApplicationListFunctionalityDelegateImpl scPendingApplicationListFunctionalityDelegateImpl = targetScope.getInstance(com.stepstone.base.presentation.SCPendingApplicationListFunctionalityDelegateImpl.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    com.stepstone.base.core.common.data.SCResourcesRepository scResourcesRepository = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    // The eight arguments must stay in the constructor's parameter order. Two parameters of the
    // same type would compile even if swapped, but these eight types all differ.
    return new com.stepstone.base.presentation.ListingRecommendationsFunctionalityDelegateImpl(scFetchListingRecommendationsUseCase, featureFlags, scGetPersistedInfoForOffersUseCase, scSavingOfferOnListFunctionalityDelegateImpl, scPendingApplicationListFunctionalityDelegateImpl, eventTrackingRepository, userRepository, scResourcesRepository);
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
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged keeps creation local to the requester. Nothing is cached
    // because no scope or singleton flag is set.
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
