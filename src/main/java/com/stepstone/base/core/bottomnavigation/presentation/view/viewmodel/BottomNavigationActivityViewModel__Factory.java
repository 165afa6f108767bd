/*
 * Creates BottomNavigationActivityViewModel through constructor injection. It resolves a
 * recommendations repository, five use cases and FeatureFlags from the requesting scope, then
 * passes all seven to the constructor in a fixed order. Every annotation flag returns false, so
 * Toothpick treats the view model as unscoped. It builds a new instance per request, never caches
 * it and gives it no release handling.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel;

import com.stepstone.base.domain.interactor.CheckIfUserHaveNewDiscoverRecommendationsUseCase;
import com.stepstone.base.domain.interactor.CheckIfUserHavePendingAlertsUseCase;
import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.ShouldShowProfileBadgeUseCase;

import app.contracts.FeatureFlags;

import repository.RecommendationsLocalRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class BottomNavigationActivityViewModel__Factory implements Factory<BottomNavigationActivityViewModel> {
  @Override
  public BottomNavigationActivityViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolution follows the order written. If any binding is missing, getInstance fails before
    // the constructor runs, so no partly built view model is returned.
    RecommendationsLocalRepository recommendationsLocalRepository = targetScope.getInstance(RecommendationsLocalRepository.class);
    SCCheckIfUserHavePendingJobsUseCase sCCheckIfUserHavePendingJobsUseCase = targetScope.getInstance(SCCheckIfUserHavePendingJobsUseCase.class);
    CheckIfUserHavePendingAlertsUseCase checkIfUserHavePendingAlertsUseCase = targetScope.getInstance(CheckIfUserHavePendingAlertsUseCase.class);
    CheckIfUserHaveNewDiscoverRecommendationsUseCase checkIfUserHaveNewDiscoverRecommendationsUseCase = targetScope.getInstance(CheckIfUserHaveNewDiscoverRecommendationsUseCase.class);
    ShouldShowProfileBadgeUseCase shouldShowProfileBadgeUseCase = targetScope.getInstance(ShouldShowProfileBadgeUseCase.class);
    SCListenForLoginEventUseCase sCListenForLoginEventUseCase = targetScope.getInstance(SCListenForLoginEventUseCase.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // The seven arguments match the constructor's parameter list in order. A new dependency needs
    // both a lookup above and a matching position here.
    return new BottomNavigationActivityViewModel(recommendationsLocalRepository, sCCheckIfUserHavePendingJobsUseCase, checkIfUserHavePendingAlertsUseCase, checkIfUserHaveNewDiscoverRecommendationsUseCase, shouldShowProfileBadgeUseCase, sCListenForLoginEventUseCase, featureFlags);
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
    // This false flag, together with getTargetScope returning the scope unchanged, keeps the
    // instance out of the root scope.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
