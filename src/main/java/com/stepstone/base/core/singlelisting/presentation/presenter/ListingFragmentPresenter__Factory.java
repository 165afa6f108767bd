/*
 * Constructs the ListingFragmentPresenter from twenty collaborators: a content-load trace,
 * preferences, the model mapper, analytics, use cases for fetching, saving, unsaving, saved-job
 * and apply-status updates and applied-job changes, screening-question loading and preloading,
 * app-rating checks and an instructor, feature flags, a listing action listener, session
 * utilities, haptic feedback and recommendations. All of them are resolved from the nearest
 * ScreenScope, so the presenter shares that scope's singletons with other objects on the same
 * screen.
 */
package com.stepstone.base.core.singlelisting.presentation.presenter;

import com.stepstone.base.core.singlelisting.domain.interactor.FetchListingUseCase;
import com.stepstone.base.core.singlelisting.presentation.trace.SCListingContentLoadTrace;
import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase;
import com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase;
import com.stepstone.base.domain.interactor.SaveListingUseCase;
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.presentation.ListingRecommendationsFunctionality;
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor;
import com.stepstone.base.util.HapticFeedback;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase;
import com.stepstone.questionnaire.domain.interactor.ScreeningQuestionsPreloadUseCase;

import repository.AppPreferences;

import app.contracts.FeatureFlags;

import app.data.session.ListingActionListener;
import app.data.session.AnalyticsTracker;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingFragmentPresenter__Factory implements Factory<ListingFragmentPresenter> {
  @Override
  public ListingFragmentPresenter createInstance(Scope scope) {
    // Because resolution runs against the ScreenScope rather than the caller, unscoped types such
    // as FetchListingUseCase are built using that scope's bindings and its parents.
    Scope targetScope = getTargetScope(scope);
    SCListingContentLoadTrace sCListingContentLoadTrace = targetScope.getInstance(SCListingContentLoadTrace.class);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    SCListingModelMapper sCListingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    AnalyticsTracker analyticsTracker = targetScope.getInstance(AnalyticsTracker.class);
    // FetchListingUseCase's factory sets no singleton flag, so each presenter built here can
    // receive a fresh use case whose twelve collaborators are also resolved from the ScreenScope.
    FetchListingUseCase fetchListingUseCase = targetScope.getInstance(FetchListingUseCase.class);
    SCGetUpdatedSavedJobUseCase sCGetUpdatedSavedJobUseCase = targetScope.getInstance(SCGetUpdatedSavedJobUseCase.class);
    SaveListingUseCase saveListingUseCase = targetScope.getInstance(SaveListingUseCase.class);
    SCUnsaveOfferUseCase sCUnsaveOfferUseCase = targetScope.getInstance(SCUnsaveOfferUseCase.class);
    SCGetUpdatedApplyStatusUseCase sCGetUpdatedApplyStatusUseCase = targetScope.getInstance(SCGetUpdatedApplyStatusUseCase.class);
    CheckIfAppliedJobsChangedUseCase checkIfAppliedJobsChangedUseCase = targetScope.getInstance(CheckIfAppliedJobsChangedUseCase.class);
    GetScreeningQuestionsUseCase getScreeningQuestionsUseCase = targetScope.getInstance(GetScreeningQuestionsUseCase.class);
    UserEventEmitListingSavedUseCase userEventEmitListingSavedUseCase = targetScope.getInstance(UserEventEmitListingSavedUseCase.class);
    ShouldShowAppRatingPromptUseCase shouldShowAppRatingPromptUseCase = targetScope.getInstance(ShouldShowAppRatingPromptUseCase.class);
    ScreeningQuestionsPreloadUseCase screeningQuestionsPreloadUseCase = targetScope.getInstance(ScreeningQuestionsPreloadUseCase.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    ListingActionListener listingActionListener = targetScope.getInstance(ListingActionListener.class);
    AppRatingInstructor appRatingInstructor = targetScope.getInstance(AppRatingInstructor.class);
    SCSessionUtil sCSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    HapticFeedback hapticFeedback = targetScope.getInstance(HapticFeedback.class);
    ListingRecommendationsFunctionality listingRecommendationsFunctionality = targetScope.getInstance(ListingRecommendationsFunctionality.class);
    // Arguments follow the constructor exactly, and with twenty of them, a new dependency needs
    // both a lookup above and an argument in the matching position.
    return new ListingFragmentPresenter(sCListingContentLoadTrace, appPreferences, sCListingModelMapper, analyticsTracker, fetchListingUseCase, sCGetUpdatedSavedJobUseCase, saveListingUseCase, sCUnsaveOfferUseCase, sCGetUpdatedApplyStatusUseCase, checkIfAppliedJobsChangedUseCase, getScreeningQuestionsUseCase, userEventEmitListingSavedUseCase, shouldShowAppRatingPromptUseCase, screeningQuestionsPreloadUseCase, featureFlags, listingActionListener, appRatingInstructor, sCSessionUtil, hapticFeedback, listingRecommendationsFunctionality);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // As with the navigator, a request from a scope with no ScreenScope above it fails here.
    return scope.getParentScope(ScreenScope.class);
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // The scope flag is set but the singleton flag is not, so Toothpick ties the presenter to the
    // ScreenScope without being told to cache it, and each injection can yield a new presenter,
    // unlike the navigator from the same scope.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
