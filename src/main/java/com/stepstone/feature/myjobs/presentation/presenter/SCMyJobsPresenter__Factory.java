/*
 * Supplies the Toothpick injector with the my-jobs presenter by resolving twenty-four
 * collaborators and handing them to the presenter's constructor. Most are use cases for loading,
 * reloading, synchronizing and counting saved, applied and viewed jobs. The rest cover login and
 * favourites-sync listening, save and unsave actions, feature flags, haptic feedback and
 * pending-application support. Every annotation flag is false, so Toothpick does not cache the
 * result and each request builds a new presenter.
 */
package com.stepstone.feature.myjobs.presentation.presenter;

import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase;
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase;
import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase;
import com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.SCSaveOfferUseCase;
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase;
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase;
import com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase;
import com.stepstone.base.presentation.PendingApplicationListFunctionality;
import com.stepstone.base.util.HapticFeedback;
import com.stepstone.feature.myjobs.domain.interactor.SCGetAppliedJobsCountUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsCountUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsCountUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCListenForFavouritesSyncEventUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCReloadAppliedJobsUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCReloadSavedJobsUseCase;
import com.stepstone.feature.myjobs.domain.interactor.SCReloadViewedJobsUseCase;

import repository.ListingDetailsView;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCMyJobsPresenter__Factory implements Factory<SCMyJobsPresenter> {
  @Override
  public SCMyJobsPresenter createInstance(Scope scope) {
    // getTargetScope returns the incoming scope unchanged, so every dependency below is looked up
    // from the caller's own scope. The navigator factory instead jumps to a ScreenScope ancestor,
    // and the repository factory jumps to the root scope.
    Scope targetScope = getTargetScope(scope);
    // The lookups run one after another, and each may build its own object graph; if any type
    // fails to resolve, creation stops before a presenter exists.
    SCGetSavedJobsUseCase getSavedJobsUseCase = targetScope.getInstance(SCGetSavedJobsUseCase.class);
    CheckIfAppliedJobsChangedUseCase checkIfAppliedJobsChangedUseCase = targetScope.getInstance(CheckIfAppliedJobsChangedUseCase.class);
    SCGetViewedJobsUseCase getViewedJobsUseCase = targetScope.getInstance(SCGetViewedJobsUseCase.class);
    SCReloadSavedJobsUseCase reloadSavedJobsUseCase = targetScope.getInstance(SCReloadSavedJobsUseCase.class);
    SCReloadAppliedJobsUseCase reloadAppliedJobsUseCase = targetScope.getInstance(SCReloadAppliedJobsUseCase.class);
    SCReloadViewedJobsUseCase reloadViewedJobsUseCase = targetScope.getInstance(SCReloadViewedJobsUseCase.class);
    SCSynchronizeSavedJobsUseCase synchronizeSavedJobsUseCase = targetScope.getInstance(SCSynchronizeSavedJobsUseCase.class);
    SCSynchronizeAppliedJobsUseCase synchronizeAppliedJobsUseCase = targetScope.getInstance(SCSynchronizeAppliedJobsUseCase.class);
    SCListenForLoginEventUseCase listenForLoginEventUseCase = targetScope.getInstance(SCListenForLoginEventUseCase.class);
    SCListenForFavouritesSyncEventUseCase listenForFavouritesSyncEventUseCase = targetScope.getInstance(SCListenForFavouritesSyncEventUseCase.class);
    SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase = targetScope.getInstance(SCGetUpdatedApplyStatusUseCase.class);
    SCCheckIfUserIsLoggedInUseCase checkIfUserIsLoggedInUseCase = targetScope.getInstance(SCCheckIfUserIsLoggedInUseCase.class);
    SCGetUpdatedSavedJobUseCase getUpdatedSavedJobUseCase = targetScope.getInstance(SCGetUpdatedSavedJobUseCase.class);
    MarkListingAsSeenUseCase markListingAsSeenUseCase = targetScope.getInstance(MarkListingAsSeenUseCase.class);
    // FeatureFlags sits among the use cases because the locals are declared in the same order as
    // the constructor arguments on the return line.
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    SCGetSavedJobsCountUseCase getSavedJobsCountUseCase = targetScope.getInstance(SCGetSavedJobsCountUseCase.class);
    SCGetAppliedJobsCountUseCase getAppliedJobsCountUseCase = targetScope.getInstance(SCGetAppliedJobsCountUseCase.class);
    SCGetViewedJobsCountUseCase getViewedJobsCountUseCase = targetScope.getInstance(SCGetViewedJobsCountUseCase.class);
    // ListingDetailsView is not a use case, but it is resolved the same way; the presenter
    // receives whatever binding the scope has for that type.
    ListingDetailsView listingDetailsView = targetScope.getInstance(ListingDetailsView.class);
    SCCheckIfUserHavePendingJobsUseCase checkIfUserHavePendingJobsUseCase = targetScope.getInstance(SCCheckIfUserHavePendingJobsUseCase.class);
    SCSaveOfferUseCase saveOfferUseCase = targetScope.getInstance(SCSaveOfferUseCase.class);
    SCUnsaveOfferUseCase unsaveOfferUseCase = targetScope.getInstance(SCUnsaveOfferUseCase.class);
    HapticFeedback hapticFeedback = targetScope.getInstance(HapticFeedback.class);
    PendingApplicationListFunctionality pendingApplicationListFunctionality = targetScope.getInstance(PendingApplicationListFunctionality.class);
    // Arguments are positional. When a dependency is added or reordered, this call must stay in
    // step with the constructor's parameter list. The compiler only catches a slip where the
    // swapped parameter types differ.
    return new SCMyJobsPresenter(getSavedJobsUseCase, checkIfAppliedJobsChangedUseCase, getViewedJobsUseCase, reloadSavedJobsUseCase, reloadAppliedJobsUseCase, reloadViewedJobsUseCase, synchronizeSavedJobsUseCase, synchronizeAppliedJobsUseCase, listenForLoginEventUseCase, listenForFavouritesSyncEventUseCase, getUpdatedApplyStatusUseCase, checkIfUserIsLoggedInUseCase, getUpdatedSavedJobUseCase, markListingAsSeenUseCase, featureFlags, getSavedJobsCountUseCase, getAppliedJobsCountUseCase, getViewedJobsCountUseCase, listingDetailsView, checkIfUserHavePendingJobsUseCase, saveOfferUseCase, unsaveOfferUseCase, hapticFeedback, pendingApplicationListFunctionality);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Two getInstance calls for SCMyJobsPresenter therefore give two separate presenters, each
    // with freshly resolved collaborators unless those are singletons themselves.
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
  public boolean hasScopeAnnotation() {
    // With no scope annotation the presenter is not pinned to ScreenScope or any named scope,
    // which fits getTargetScope returning the caller's scope as is.
    return false;
  }
}
