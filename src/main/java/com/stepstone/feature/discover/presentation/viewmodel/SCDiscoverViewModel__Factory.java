/*
 * Assembles the discover view model for Toothpick from sixteen collaborators resolved from the
 * requesting scope: recommendation paging use cases, job and apply-status refresh use cases,
 * repositories, tracking, a result callback, a saving delegate, feature flags, an experiment and
 * session helpers. createInstance fetches them one by one and passes them to the constructor in
 * its parameter order. Every flag is false and the calling scope is the target, so nothing is
 * cached and each injection builds a new view model.
 */
package com.stepstone.feature.discover.presentation.viewmodel;

import app.callback.DiscoverEventTrackingRepository;
import app.callback.ResultCallback;

import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.SCReloadJobsUseCase;
import com.stepstone.base.presentation.PendingApplicationListFunctionality;
import com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.experiment.suggested.SuggestedLoginWallExperiment;
import com.stepstone.feature.discover.domain.interactor.SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase;
import com.stepstone.feature.discover.domain.interactor.SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase;

import repository.RecommendationsLocalRepository;
import repository.EventTrackingRepository;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDiscoverViewModel__Factory implements Factory<SCDiscoverViewModel>
{
  @Override @SuppressWarnings("unchecked")
  public SCDiscoverViewModel createInstance(Scope scope)
  {
    // The target scope is the caller's own scope, so each lookup below starts there and Toothpick
    // climbs through ancestor scopes until it finds a binding.
    Scope targetScope = getTargetScope(scope);
    // First-page and next-page recommendation fetching are separate use cases, resolved
    // independently and passed as the first two arguments.
    SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase sCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase = (SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase) targetScope.getInstance(SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase.class);
    SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase sCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase = (SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase) targetScope.getInstance(SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase.class);
    SCGetPersistedInfoForOffersUseCase sCGetPersistedInfoForOffersUseCase = (SCGetPersistedInfoForOffersUseCase) targetScope.getInstance(SCGetPersistedInfoForOffersUseCase.class);
    SCListenForLoginEventUseCase sCListenForLoginEventUseCase = (SCListenForLoginEventUseCase) targetScope.getInstance(SCListenForLoginEventUseCase.class);
    SCGetUpdatedJobsIdsUseCase sCGetUpdatedJobsIdsUseCase = (SCGetUpdatedJobsIdsUseCase) targetScope.getInstance(SCGetUpdatedJobsIdsUseCase.class);
    SCReloadJobsUseCase sCReloadJobsUseCase = (SCReloadJobsUseCase) targetScope.getInstance(SCReloadJobsUseCase.class);
    SCGetUpdatedApplyStatusUseCase sCGetUpdatedApplyStatusUseCase = (SCGetUpdatedApplyStatusUseCase) targetScope.getInstance(SCGetUpdatedApplyStatusUseCase.class);
    RecommendationsLocalRepository recommendationsLocalRepository = (RecommendationsLocalRepository) targetScope.getInstance(RecommendationsLocalRepository.class);
    ResultCallback resultCallback = (ResultCallback) targetScope.getInstance(ResultCallback.class);
    // Two tracking repositories are resolved, one general and one specific to discover, each keyed
    // on its own type, so both bindings must be reachable from the calling scope.
    EventTrackingRepository eventTrackingRepository = (EventTrackingRepository) targetScope.getInstance(EventTrackingRepository.class);
    DiscoverEventTrackingRepository discoverEventTrackingRepository = (DiscoverEventTrackingRepository) targetScope.getInstance(DiscoverEventTrackingRepository.class);
    // The lookup is keyed on the concrete delegate class rather than an interface, so a binding or
    // injectable constructor for that exact class must be reachable.
    SCSavingOfferOnListFunctionalityDelegateImpl sCSavingOfferOnListFunctionalityDelegateImpl = (SCSavingOfferOnListFunctionalityDelegateImpl) targetScope.getInstance(SCSavingOfferOnListFunctionalityDelegateImpl.class);
    FeatureFlags featureFlags = (FeatureFlags) targetScope.getInstance(FeatureFlags.class);
    SuggestedLoginWallExperiment suggestedLoginWallExperiment = (SuggestedLoginWallExperiment) targetScope.getInstance(SuggestedLoginWallExperiment.class);
    SCSessionUtil sCSessionUtil = (SCSessionUtil) targetScope.getInstance(SCSessionUtil.class);
    PendingApplicationListFunctionality pendingApplicationListFunctionality = (PendingApplicationListFunctionality) targetScope.getInstance(PendingApplicationListFunctionality.class);
    // The argument order must match the constructor's parameter list; adding a dependency needs
    // both a lookup above and a matching argument in the same position here.
    return new SCDiscoverViewModel(sCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase,sCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase,sCGetPersistedInfoForOffersUseCase,sCListenForLoginEventUseCase,sCGetUpdatedJobsIdsUseCase,sCReloadJobsUseCase,sCGetUpdatedApplyStatusUseCase,recommendationsLocalRepository,resultCallback,eventTrackingRepository,discoverEventTrackingRepository,sCSavingOfferOnListFunctionalityDelegateImpl,featureFlags,suggestedLoginWallExperiment,sCSessionUtil,pendingApplicationListFunctionality);
  }

  @Override
  public Scope getTargetScope(Scope currentScope)
  {
    // Returning the given scope unchanged means no ancestor lookup happens here; together with the
    // false flags below, the new view model belongs to no scope.
    return currentScope;
  }

  @Override
  public boolean hasSingletonAnnotation()
  {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation()
  {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation()
  {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation()
  {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation()
  {
    return false;
  }
}
