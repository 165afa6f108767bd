/*
 * Builds the view model for the alert search results screen for Toothpick by resolving nineteen
 * collaborators from the scope and passing them to its constructor in one call. These include use
 * cases for loading an alert and its listings, resetting the new offers count, reloading jobs,
 * listening for login and apply status, marking listings as seen and deciding on the app rating
 * prompt. The rest are mappers, repositories, a session utility and two list helpers. No scope or
 * singleton flag is set, so every createInstance call builds a new view model and resolves its
 * dependencies again.
 */
package com.stepstone.feature.alerts.presentation.search.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCJobSearchResultListFromAlertViewModel__Factory implements Factory<com.stepstone.feature.alerts.presentation.search.viewmodel.SCJobSearchResultListFromAlertViewModel> {
  @Override
  public com.stepstone.feature.alerts.presentation.search.viewmodel.SCJobSearchResultListFromAlertViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so each lookup below runs against the scope the caller
    // passed in.
    Scope targetScope = getTargetScope(scope);
    // Lookups run one by one in this order, and if any of them throws, creation stops before the
    // constructor runs, so no partly built view model exists.
    repository.ListingDetailsView listingDetailsView = targetScope.getInstance(repository.ListingDetailsView.class);
    com.stepstone.feature.alerts.domain.interactor.SCLoadAlertListingsUseCase loadAlertListingsUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.SCLoadAlertListingsUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase loadAlertUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase.class);
    com.stepstone.base.domain.interactor.SCInitApplicationUseCase initApplicationUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCInitApplicationUseCase.class);
    com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase resetNewOffersCountForAlertUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase.class);
    com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase getPersistedInfoForListingsUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase getUpdatedJobsIdsUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase.class);
    com.stepstone.base.domain.interactor.SCReloadJobsUseCase reloadJobsUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCReloadJobsUseCase.class);
    com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase listenForLoginEventUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase.class);
    com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase markListingAsSeenUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase.class);
    com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase userEventEmitListingSavedUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase.class);
    com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase shouldShowAppRatingPromptUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase.class);
    com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper recentSearchAlertFilterMapper = targetScope.getInstance(com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper.class);
    // Repositories and utilities are resolved from the same scope as the use cases, and this
    // factory caches none of them.
    repository.EventTrackingRepository eventTrackingRepository = targetScope.getInstance(repository.EventTrackingRepository.class);
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    repository.AppIndexingRepository appIndexingRepository = targetScope.getInstance(repository.AppIndexingRepository.class);
    // The concrete SCSavingOfferOnListFunctionalityDelegateImpl class is requested, so whatever
    // the scope provides for that class is what gets passed.
    com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl savingOfferOnListFunctionalityDelegate = targetScope.getInstance(com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl.class);
    com.stepstone.base.presentation.PendingApplicationListFunctionality pendingApplicationListFunctionality = targetScope.getInstance(com.stepstone.base.presentation.PendingApplicationListFunctionality.class);
    // Arguments are passed in the constructor's parameter order, matching the order of the lookups
    // above.
    return new com.stepstone.feature.alerts.presentation.search.viewmodel.SCJobSearchResultListFromAlertViewModel(listingDetailsView, loadAlertListingsUseCase, loadAlertUseCase, initApplicationUseCase, resetNewOffersCountForAlertUseCase, getPersistedInfoForListingsUseCase, getUpdatedJobsIdsUseCase, reloadJobsUseCase, listenForLoginEventUseCase, getUpdatedApplyStatusUseCase, markListingAsSeenUseCase, userEventEmitListingSavedUseCase, shouldShowAppRatingPromptUseCase, recentSearchAlertFilterMapper, eventTrackingRepository, sessionUtil, appIndexingRepository, savingOfferOnListFunctionalityDelegate, pendingApplicationListFunctionality);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // Unlike a factory that calls getParentScope, this one builds in the requesting scope, so the
    // view model follows that scope's bindings.
    return scope;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    // False for both the scope and singleton flags means Toothpick keeps no instance, so two
    // requests from the same scope get two different view models.
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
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
}
