/*
 * Assembles JobsLoginWallViewModel for Toothpick from six dependencies resolved in the requesting
 * scope: feature flags, the magic-link sending use case, event tracking, the social login
 * delegate, a personalized text provider and the register/login source repository. The view model
 * is neither scoped nor singleton, so each injection builds a new one.
 */
package com.stepstone.base.core.assistedlogin.presentation.loginwall;

import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;

import repository.RegisterLoginSourceRepository;
import repository.EventTrackingRepository;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class JobsLoginWallViewModel__Factory implements Factory<JobsLoginWallViewModel> {
  @Override
  public JobsLoginWallViewModel createInstance(Scope scope) {
    // All six lookups go through one target scope, so they see the same set of bindings. The
    // concrete SCSocialLoginDelegateImpl is requested, so SCSocialLoginDelegateImpl__Factory
    // decides how the delegate is built.
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    SCSendMagicLinkUseCase sendMagicLinkUseCase = targetScope.getInstance(SCSendMagicLinkUseCase.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    SCSocialLoginDelegateImpl socialLoginDelegateImpl = targetScope.getInstance(SCSocialLoginDelegateImpl.class);
    SCPersonalizedTextProvider textProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
    RegisterLoginSourceRepository registerLoginSourceRepository = targetScope.getInstance(RegisterLoginSourceRepository.class);
    // Arguments are passed in the constructor's declared order. Adding a dependency means adding
    // both a lookup above and a matching argument here.
    return new JobsLoginWallViewModel(featureFlags, sendMagicLinkUseCase, eventTrackingRepository, socialLoginDelegateImpl, textProvider, registerLoginSourceRepository);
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
