/*
 * Creates SCRegistrationFormViewModel for Toothpick from seven dependencies resolved in the
 * caller's scope. They are the register-user, user-status and magic-link use cases, feature flags,
 * haptic feedback, the profile section notice repository and the listing details view. Lookups all
 * run before the single constructor call. With every flag false, a fresh view model is made for
 * each request.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel;

import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.util.HapticFeedback;
import com.stepstone.feature.login.domain.interactor.SCRegisterUserUseCase;

import repository.ProfileSectionNoticeRepository;
import repository.ListingDetailsView;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRegistrationFormViewModel__Factory implements Factory<SCRegistrationFormViewModel> {
  @Override
  public SCRegistrationFormViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRegisterUserUseCase sCRegisterUserUseCase = targetScope.getInstance(SCRegisterUserUseCase.class);
    SCCheckUserStatusUseCase sCCheckUserStatusUseCase = targetScope.getInstance(SCCheckUserStatusUseCase.class);
    SCSendMagicLinkUseCase sCSendMagicLinkUseCase = targetScope.getInstance(SCSendMagicLinkUseCase.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    HapticFeedback hapticFeedback = targetScope.getInstance(HapticFeedback.class);
    // Among the view model factories here, only the registration form requests
    // ProfileSectionNoticeRepository, so its binding must be reachable from the registration
    // screen's scope.
    ProfileSectionNoticeRepository profileSectionNoticeRepository = targetScope.getInstance(ProfileSectionNoticeRepository.class);
    ListingDetailsView listingDetailsView = targetScope.getInstance(ListingDetailsView.class);
    // Arguments follow the constructor's parameter order; adding a collaborator requires a lookup
    // above and an argument in the matching position.
    return new SCRegistrationFormViewModel(sCRegisterUserUseCase, sCCheckUserStatusUseCase, sCSendMagicLinkUseCase, featureFlags, hapticFeedback, profileSectionNoticeRepository, listingDetailsView);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No redirection to a parent scope, so the use cases and repositories come from wherever the
    // view model is requested.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
