/*
 * Assembles an ApplyNowComponentViewModel for Toothpick by resolving fourteen collaborators from
 * the target scope. These cover event tracking, analytics, recommendation and token-refresh use
 * cases, session, resource, auth-header, URI and trusted-domain helpers, the bottom apply-now
 * navigator, apply-now config, feature flags and the config repository. Each is fetched into a
 * local, and then all are passed to the constructor in one call. No caching flag is set, so each
 * request yields a new view model.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.viewmodel;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator.BottomApplyNowNavigator;
import com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase;
import com.stepstone.base.domain.interactor.SCRefreshOAuthTokensUseCase;
import com.stepstone.base.domain.provider.SCTrustedDomainsProvider;
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig;
import com.stepstone.base.util.SCAuthHeaderProvider;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUriUtil;

import repository.ApplyNowConfigProvider;
import repository.ConfigRepository;
import repository.EventTrackingRepository;

import app.contracts.FeatureFlags;

import app.data.session.AnalyticsTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyNowComponentViewModel__Factory implements Factory<ApplyNowComponentViewModel> {
  @Override
  public ApplyNowComponentViewModel createInstance(Scope scope) {
    // Lookups run in the listed order against the scope that getTargetScope returns, which here is
    // the caller's scope itself. If any one throws, the remaining lookups and the constructor are
    // skipped.
    EventTrackingRepository eventTrackingRepository = getTargetScope(scope).getInstance(EventTrackingRepository.class);
    AnalyticsTracker analyticsTracker = getTargetScope(scope).getInstance(AnalyticsTracker.class);
    SCFetchAndStoreListingRecommendationsUseCase fetchAndStoreListingRecommendationsUseCase = getTargetScope(scope).getInstance(SCFetchAndStoreListingRecommendationsUseCase.class);
    SCRefreshOAuthTokensUseCase refreshOAuthTokensUseCase = getTargetScope(scope).getInstance(SCRefreshOAuthTokensUseCase.class);
    SCSessionUtil sCSessionUtil = getTargetScope(scope).getInstance(SCSessionUtil.class);
    ApplyButtonConfig applyButtonConfig = getTargetScope(scope).getInstance(ApplyButtonConfig.class);
    SCResourcesRepository sCResourcesRepository = getTargetScope(scope).getInstance(SCResourcesRepository.class);
    SCAuthHeaderProvider sCAuthHeaderProvider = getTargetScope(scope).getInstance(SCAuthHeaderProvider.class);
    BottomApplyNowNavigator bottomApplyNowNavigator = getTargetScope(scope).getInstance(BottomApplyNowNavigator.class);
    SCUriUtil sCUriUtil = getTargetScope(scope).getInstance(SCUriUtil.class);
    SCTrustedDomainsProvider sCTrustedDomainsProvider = getTargetScope(scope).getInstance(SCTrustedDomainsProvider.class);
    ApplyNowConfigProvider applyNowConfigProvider = getTargetScope(scope).getInstance(ApplyNowConfigProvider.class);
    FeatureFlags featureFlags = getTargetScope(scope).getInstance(FeatureFlags.class);
    ConfigRepository configRepository = getTargetScope(scope).getInstance(ConfigRepository.class);
    // The fourteen locals are passed positionally, in the same order they were fetched, and must
    // follow the constructor's parameter list. Every type is distinct, so a mismatch fails to
    // compile rather than passing the wrong object.
    ApplyNowComponentViewModel target = new ApplyNowComponentViewModel(eventTrackingRepository, analyticsTracker, fetchAndStoreListingRecommendationsUseCase, refreshOAuthTokensUseCase, sCSessionUtil, applyButtonConfig, sCResourcesRepository, sCAuthHeaderProvider, bottomApplyNowNavigator, sCUriUtil, sCTrustedDomainsProvider, applyNowConfigProvider, featureFlags, configRepository);
    return target;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope annotation there is no other scope to move to, so the caller's scope is used
    // as is.
    return scope;
  }
}
