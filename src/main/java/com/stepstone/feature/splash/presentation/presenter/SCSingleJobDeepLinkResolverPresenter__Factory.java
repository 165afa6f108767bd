/*
 * Builds the presenter for single-job deep links without any scoping. The target scope is the
 * caller's own scope and every annotation flag is false, so Toothpick creates a new presenter for
 * each request. Eight collaborators are fetched from that scope: use cases for resolving the
 * deep-link action, fetching and persisting the listing, one-click-apply responses and cid events,
 * plus a login view, two tracking repositories and a URI helper. They are handed to the
 * constructor positionally.
 */
package com.stepstone.feature.splash.presentation.presenter;

import com.stepstone.base.domain.interactor.FetchAndPersistListingUseCase;
import com.stepstone.base.domain.interactor.SCOneClickApplyResponseResolverUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.feature.splash.domain.interactor.SCJobDeepLinkActionResolverUseCase;

import repository.LoginView;
import repository.EventTrackingRepository;

import tracking.SplashEventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSingleJobDeepLinkResolverPresenter__Factory implements Factory<SCSingleJobDeepLinkResolverPresenter> {
  @Override
  public SCSingleJobDeepLinkResolverPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoginView loginView = targetScope.getInstance(LoginView.class);
    SCJobDeepLinkActionResolverUseCase jobDeepLinkActionResolverUseCase = targetScope.getInstance(SCJobDeepLinkActionResolverUseCase.class);
    FetchAndPersistListingUseCase fetchAndPersistListingUseCase = targetScope.getInstance(FetchAndPersistListingUseCase.class);
    SCOneClickApplyResponseResolverUseCase oneClickApplyResponseResolverUseCase = targetScope.getInstance(SCOneClickApplyResponseResolverUseCase.class);
    UserEventEmitDeepLinkCidUseCase userEventEmitDeepLinkCidUseCase = targetScope.getInstance(UserEventEmitDeepLinkCidUseCase.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    // This is a separate binding from the EventTrackingRepository fetched just above, and it fills
    // the constructor slot the local name calls sessionRepository.
    SplashEventTrackingRepository sessionRepository = targetScope.getInstance(SplashEventTrackingRepository.class);
    SCUriUtil SCUriUtil = targetScope.getInstance(SCUriUtil.class);
    return new SCSingleJobDeepLinkResolverPresenter(loginView, jobDeepLinkActionResolverUseCase, fetchAndPersistListingUseCase, oneClickApplyResponseResolverUseCase, userEventEmitDeepLinkCidUseCase, eventTrackingRepository, sessionRepository, SCUriUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the scope unchanged means each lookup starts wherever the presenter is requested,
    // for example a screen's child scope, and falls back through its parent scopes in the usual
    // Toothpick way.
    return scope;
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
}
