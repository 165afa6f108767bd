/*
 * Creates ApplySuccessRecommenderPresenter objects for Toothpick. createInstance resolves five
 * collaborators from one scope and passes them to the constructor in its declared order: two
 * offer-related use cases, an event tracking repository and two list-functionality helpers.
 * getTargetScope returns the scope passed in, so no other scope is chosen. With all annotation
 * flags false, the container does not cache the result and builds a new presenter per request.
 */
package com.stepstone.feature.apply.presentation.success.presenter;

import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl;
import com.stepstone.base.presentation.PendingApplicationListFunctionality;

import repository.EventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplySuccessRecommenderPresenter__Factory implements Factory<ApplySuccessRecommenderPresenter> {
  @Override public ApplySuccessRecommenderPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGetPersistedInfoForOffersUseCase getPersistedInfoForOffers = targetScope.getInstance(SCGetPersistedInfoForOffersUseCase.class);
    SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatus = targetScope.getInstance(SCGetUpdatedApplyStatusUseCase.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    // The concrete SCSavingOfferOnListFunctionalityDelegateImpl class is requested rather than an
    // abstraction, so the scope lookup is keyed on that exact class.
    SCSavingOfferOnListFunctionalityDelegateImpl savingOfferOnListFunctionalityDelegate = targetScope.getInstance(SCSavingOfferOnListFunctionalityDelegateImpl.class);
    PendingApplicationListFunctionality pendingApplicationListFunctionality = targetScope.getInstance(PendingApplicationListFunctionality.class);
    return new ApplySuccessRecommenderPresenter(getPersistedInfoForOffers, getUpdatedApplyStatus, eventTrackingRepository, savingOfferOnListFunctionalityDelegate, pendingApplicationListFunctionality);
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
