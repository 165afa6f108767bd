/*
 * Builds SCSocialLoginDelegateImpl for Toothpick from three dependencies taken from the requesting
 * scope: a social-user validation use case, a use case that logs the user in with a social
 * credential, and the event tracking repository. It is unscoped and not a singleton, so
 * JobsLoginWallViewModel's factory gets a fresh delegate on each lookup.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin;

import com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSocialCredentialUseCase;
import com.stepstone.base.core.assistedlogin.domain.interactor.SCSocialUserValidationUseCase;

import repository.EventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSocialLoginDelegateImpl__Factory implements Factory<SCSocialLoginDelegateImpl> {
  @Override
  public SCSocialLoginDelegateImpl createInstance(Scope scope) {
    // getTargetScope returns the requesting scope itself, so each dependency follows that scope's
    // bindings. When the view model's factory asks for this delegate, the EventTrackingRepository
    // binding used here is the same one the view model sees.
    Scope targetScope = getTargetScope(scope);
    SCSocialUserValidationUseCase socialUserValidationUseCase = targetScope.getInstance(SCSocialUserValidationUseCase.class);
    SCLogUserInWithSocialCredentialUseCase logUserInWithSocialCredentialUseCase = targetScope.getInstance(SCLogUserInWithSocialCredentialUseCase.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    return new SCSocialLoginDelegateImpl(socialUserValidationUseCase, logUserInWithSocialCredentialUseCase, eventTrackingRepository);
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
