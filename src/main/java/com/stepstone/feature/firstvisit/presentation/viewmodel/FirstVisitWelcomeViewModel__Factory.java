/*
 * Builds FirstVisitWelcomeViewModel from twelve dependencies resolved in the caller's scope. They
 * are session state, feature flags, listing-count and magic-link use cases, page-view tracking,
 * two distinct event tracking repositories, smart-lock and social-login delegates, a personalized
 * text provider, a resources repository and the register/login source repository. The two
 * delegates are requested as concrete Impl classes. The class is unscoped and not a singleton, so
 * each request creates a new view model.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegateImpl;
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.SCSessionUtil;

import repository.EventTrackingRepository;
import repository.RegisterLoginSourceRepository;

import app.contracts.FeatureFlags;

import tracking.FirstVisitPageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitWelcomeViewModel__Factory implements Factory<FirstVisitWelcomeViewModel> {
  @Override
  public FirstVisitWelcomeViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSessionUtil scSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    SCGetListingCountUseCase scGetListingCountUseCase = targetScope.getInstance(SCGetListingCountUseCase.class);
    SCSendMagicLinkUseCase scSendMagicLinkUseCase = targetScope.getInstance(SCSendMagicLinkUseCase.class);
    FirstVisitPageViewTrackingRepository firstVisitPageViewTrackingRepository = targetScope.getInstance(FirstVisitPageViewTrackingRepository.class);
    // Two different types share the simple name EventTrackingRepository. The imported one lives in
    // the repository package, so the one from the tracking package must be written with its full
    // name.
    tracking.EventTrackingRepository trackingEventRepository = targetScope.getInstance(tracking.EventTrackingRepository.class);
    // The names trackingEventRepository and allEventTrackingRepository keep the two apart. They
    // are passed as the sixth and seventh constructor arguments, in that order.
    EventTrackingRepository allEventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    // Because the concrete delegate classes are requested, Toothpick builds them through their own
    // factories unless the scope binds those classes explicitly.
    SCSmartLockDelegateImpl smartLockDelegate = targetScope.getInstance(SCSmartLockDelegateImpl.class);
    SCSocialLoginDelegateImpl socialLoginDelegate = targetScope.getInstance(SCSocialLoginDelegateImpl.class);
    SCPersonalizedTextProvider scPersonalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
    SCResourcesRepository scResourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    RegisterLoginSourceRepository registerLoginSourceRepository = targetScope.getInstance(RegisterLoginSourceRepository.class);
    return new FirstVisitWelcomeViewModel(scSessionUtil, featureFlags, scGetListingCountUseCase, scSendMagicLinkUseCase, firstVisitPageViewTrackingRepository, trackingEventRepository, allEventTrackingRepository, smartLockDelegate, socialLoginDelegate, scPersonalizedTextProvider, scResourcesRepository, registerLoginSourceRepository);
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
