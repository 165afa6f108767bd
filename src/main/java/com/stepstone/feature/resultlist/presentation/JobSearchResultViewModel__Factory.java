/*
 * Builds JobSearchResultViewModel for Toothpick by resolving its 23 constructor dependencies from
 * the caller's scope and passing them to the constructor in parameter order. Each dependency gets
 * one getInstance call. The dependencies include use cases, mappers, utilities, event tracking and
 * a search bar experiment. One of them, ProvideEmptyListMessageDelegate, has its own factory in
 * this package. Because the target scope is unchanged and all flags are false, each request
 * produces a new view model from whatever the calling scope provides.
 */
package com.stepstone.feature.resultlist.presentation;

import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase;
import com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase;
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase;
import com.stepstone.base.domain.interactor.UpdateOrCreateOfferInDbUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase;
import com.stepstone.base.domain.searchtracking.GetSearchSourceUseCase;
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase;
import com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl;
import com.stepstone.base.util.HapticFeedback;
import com.stepstone.base.util.SCCriteriaLabelUtil;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarExperiment;
import com.stepstone.feature.resultlist.domain.FetchSearchOffersUseCase;
import com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase;
import com.stepstone.feature.resultlist.domain.GetUpdatedApplyStatusListingUseCase;
import com.stepstone.feature.resultlist.domain.ObserveSearchParamsUseCase;
import com.stepstone.feature.resultlist.domain.ReloadAttractorUseCase;
import com.stepstone.feature.resultlist.domain.UpdateRecentSearchShortcutUseCase;
import com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase;

import repository.EventTrackingRepository;
import repository.ListingDetailsView;

import listeners.ActionListener;

import toothpick.Factory;
import toothpick.Scope;

public final class JobSearchResultViewModel__Factory implements Factory<JobSearchResultViewModel> {

  @Override
  public JobSearchResultViewModel createInstance(Scope scope) {
    // Every lookup below starts in the given scope and walks up to parent scopes for any type that
    // scope does not bind. If any single dependency cannot be resolved, the whole creation fails
    // before the constructor runs.
    Scope targetScope = getTargetScope(scope);
    GetRecentSearchCriteriaUseCase getRecentSearchCriteriaUseCase = targetScope.getInstance(GetRecentSearchCriteriaUseCase.class);
    ObserveSearchParamsUseCase observeSearchParamsUseCase = targetScope.getInstance(ObserveSearchParamsUseCase.class);
    SearchParamsUseCase searchParamsUseCase = targetScope.getInstance(SearchParamsUseCase.class);
    FetchSearchOffersUseCase fetchSearchOffersUseCase = targetScope.getInstance(FetchSearchOffersUseCase.class);
    ReloadAttractorUseCase reloadAttractorUseCase = targetScope.getInstance(ReloadAttractorUseCase.class);
    SCGetRecentSearchUseCase scGetRecentSearchUseCase = targetScope.getInstance(SCGetRecentSearchUseCase.class);
    CheckIfAlertLimitReachedUseCase checkIfAlertLimitReachedUseCase = targetScope.getInstance(CheckIfAlertLimitReachedUseCase.class);
    // If no explicit binding exists, Toothpick builds this delegate through
    // ProvideEmptyListMessageDelegate__Factory, so SCResourcesRepository must also be reachable
    // from this scope.
    ProvideEmptyListMessageDelegate provideEmptyListMessageDelegate = targetScope.getInstance(ProvideEmptyListMessageDelegate.class);
    SCCriteriaLabelUtil scCriteriaLabelUtil = targetScope.getInstance(SCCriteriaLabelUtil.class);
    UserEventEmitListingSavedUseCase userEventEmitListingSavedUseCase = targetScope.getInstance(UserEventEmitListingSavedUseCase.class);
    ShouldShowAppRatingPromptUseCase shouldShowAppRatingPromptUseCase = targetScope.getInstance(ShouldShowAppRatingPromptUseCase.class);
    // This is requested by the concrete Impl class, so a binding registered only under some other
    // key type would not be used for this lookup.
    SCSavingOfferOnListFunctionalityDelegateImpl scSavingOfferOnListFunctionalityDelegate = targetScope.getInstance(SCSavingOfferOnListFunctionalityDelegateImpl.class);
    HapticFeedback hapticFeedback = targetScope.getInstance(HapticFeedback.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    ListingDetailsView listingDetailsView = targetScope.getInstance(ListingDetailsView.class);
    SCRecentSearchAlertFilterMapper scRecentSearchAlertFilterMapper = targetScope.getInstance(SCRecentSearchAlertFilterMapper.class);
    UpdateRecentSearchShortcutUseCase updateRecentSearchShortcutUseCase = targetScope.getInstance(UpdateRecentSearchShortcutUseCase.class);
    UpdateOrCreateOfferInDbUseCase updateOrCreateOfferInDbUseCase = targetScope.getInstance(UpdateOrCreateOfferInDbUseCase.class);
    SetSearchSourceUseCase setSearchSourceUseCase = targetScope.getInstance(SetSearchSourceUseCase.class);
    GetSearchSourceUseCase getSearchSourceUseCase = targetScope.getInstance(GetSearchSourceUseCase.class);
    GetUpdatedApplyStatusListingUseCase getUpdatedApplyStatusListingUseCase = targetScope.getInstance(GetUpdatedApplyStatusListingUseCase.class);
    // SearchToolbarViewModel__Factory also requests ActionListener and
    // ResultListSearchBarExperiment. Both factories ask the scope they are given, so whether the
    // two view models share the same objects depends on how that scope binds these types.
    ActionListener actionListener = targetScope.getInstance(ActionListener.class);
    ResultListSearchBarExperiment resultListSearchBarExperiment = targetScope.getInstance(ResultListSearchBarExperiment.class);
    // The argument order mirrors the constructor's 23 parameters. Adding or reordering a
    // constructor parameter means updating this call and adding the matching lookup above.
    JobSearchResultViewModel jobSearchResultViewModel = new JobSearchResultViewModel(getRecentSearchCriteriaUseCase, observeSearchParamsUseCase, searchParamsUseCase, fetchSearchOffersUseCase, reloadAttractorUseCase, scGetRecentSearchUseCase, checkIfAlertLimitReachedUseCase, provideEmptyListMessageDelegate, scCriteriaLabelUtil, userEventEmitListingSavedUseCase, shouldShowAppRatingPromptUseCase, scSavingOfferOnListFunctionalityDelegate, hapticFeedback, eventTrackingRepository, listingDetailsView, scRecentSearchAlertFilterMapper, updateRecentSearchShortcutUseCase, updateOrCreateOfferInDbUseCase, setSearchSourceUseCase, getSearchSourceUseCase, getUpdatedApplyStatusListingUseCase, actionListener, resultListSearchBarExperiment);
    return jobSearchResultViewModel;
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
    // False, like every other flag here, so Toothpick does not tie this view model to a scope
    // annotation and does not keep a single shared instance.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
