/*
 * Toothpick factory for SCProfileNotAuthorizedViewModel that gathers six collaborators from the
 * scope, among them the magic-link use case, the social login delegate and the login source
 * repository, and passes them to the constructor. Every lookup runs against the scope it was
 * given, and each call returns a new view model.
 */
package com.stepstone.feature.profile.presentation.section.viewmodel;

import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;

import repository.RegisterLoginSourceRepository;
import repository.EventTrackingRepository;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileNotAuthorizedViewModel__Factory implements Factory<SCProfileNotAuthorizedViewModel> {
  @Override
  public SCProfileNotAuthorizedViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSendMagicLinkUseCase sendMagicLinkUseCase = targetScope.getInstance(SCSendMagicLinkUseCase.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // The concrete SCSocialLoginDelegateImpl class is requested, not an interface, so the scope
    // must be able to supply that exact type.
    SCSocialLoginDelegateImpl socialLoginDelegate = targetScope.getInstance(SCSocialLoginDelegateImpl.class);
    SCPersonalizedTextProvider personalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
    RegisterLoginSourceRepository registerLoginSourceRepository = targetScope.getInstance(RegisterLoginSourceRepository.class);
    // The constructor arguments must follow its parameter list, and the lookups above are made in
    // the same order.
    return new SCProfileNotAuthorizedViewModel(sendMagicLinkUseCase, eventTrackingRepository, featureFlags, socialLoginDelegate, personalizedTextProvider, registerLoginSourceRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
