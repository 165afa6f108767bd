/*
 * Supplies SCLoginWallViewModel to Toothpick by resolving ten dependencies from the caller's scope
 * and passing them to its constructor. They include password login, magic-link sending, and three
 * smart-lock use cases for requesting a credential, logging in with it and saving credentials. The
 * rest are text personalization, two tracking repositories, the listing details view and feature
 * flags. With every flag false, each request yields a separate instance whose only shared state is
 * what its injected dependencies hold.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel;

import com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase;
import com.stepstone.base.core.assistedlogin.domain.interactor.SCRequestSmartLockCredentialUseCase;
import com.stepstone.base.core.assistedlogin.domain.interactor.SCSaveCredentialsToSmartLockUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase;

import repository.EventTrackingRepository;
import repository.ListingDetailsView;

import app.contracts.FeatureFlags;

import tracking.LoginEventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoginWallViewModel__Factory implements Factory<SCLoginWallViewModel> {
  @Override
  public SCLoginWallViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCLogUserInWithPasswordUseCase sCLogUserInWithPasswordUseCase = targetScope.getInstance(SCLogUserInWithPasswordUseCase.class);
    SCPersonalizedTextProvider sCPersonalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
    SCSendMagicLinkUseCase sCSendMagicLinkUseCase = targetScope.getInstance(SCSendMagicLinkUseCase.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    LoginEventTrackingRepository loginEventTrackingRepository = targetScope.getInstance(LoginEventTrackingRepository.class);
    // The three smart-lock use cases are resolved separately and kept as distinct constructor
    // arguments, so replacing one does not affect the others.
    SCRequestSmartLockCredentialUseCase sCRequestSmartLockCredentialUseCase = targetScope.getInstance(SCRequestSmartLockCredentialUseCase.class);
    SCLogUserInWithSmartLockCredentialUseCase sCLogUserInWithSmartLockCredentialUseCase = targetScope.getInstance(SCLogUserInWithSmartLockCredentialUseCase.class);
    SCSaveCredentialsToSmartLockUseCase sCSaveCredentialsToSmartLockUseCase = targetScope.getInstance(SCSaveCredentialsToSmartLockUseCase.class);
    ListingDetailsView listingDetailsView = targetScope.getInstance(ListingDetailsView.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // The argument list must line up with the constructor's parameter order. A new dependency
    // needs both a lookup above and an argument in the same position.
    return new SCLoginWallViewModel(sCLogUserInWithPasswordUseCase, sCPersonalizedTextProvider, sCSendMagicLinkUseCase, eventTrackingRepository, loginEventTrackingRepository, sCRequestSmartLockCredentialUseCase, sCLogUserInWithSmartLockCredentialUseCase, sCSaveCredentialsToSmartLockUseCase, listingDetailsView, featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used directly, so these dependencies must be bound in that scope or
    // one of its ancestors.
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
    // False here, unlike the navigator factory, so no ScreenScope redirection applies to this view
    // model.
    return false;
  }
}
