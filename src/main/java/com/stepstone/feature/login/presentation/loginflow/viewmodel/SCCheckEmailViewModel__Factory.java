/*
 * Creates SCCheckEmailViewModel for Toothpick by resolving ten collaborators from the caller's
 * scope and passing them to the constructor. The collaborators are the user-status and magic-link
 * use cases, text personalization, feature flags, the listing details view, two tracking
 * repositories, the smart-lock and social-login delegates, and haptic feedback. Every flag returns
 * false, so each request builds a new view model. Any state shared between screens can only come
 * from how those dependencies are bound in the scope.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel;

import com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegateImpl;
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl;
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.HapticFeedback;

import repository.EventTrackingRepository;
import repository.ListingDetailsView;

import app.contracts.FeatureFlags;

import tracking.LoginEventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCheckEmailViewModel__Factory implements Factory<SCCheckEmailViewModel> {
  @Override
  public SCCheckEmailViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All lookups finish before the constructor is called, so a dependency that cannot be resolved
    // stops creation before any view model exists.
    SCCheckUserStatusUseCase sCCheckUserStatusUseCase = targetScope.getInstance(SCCheckUserStatusUseCase.class);
    SCPersonalizedTextProvider sCPersonalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
    SCSendMagicLinkUseCase sCSendMagicLinkUseCase = targetScope.getInstance(SCSendMagicLinkUseCase.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    ListingDetailsView listingDetailsView = targetScope.getInstance(ListingDetailsView.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    LoginEventTrackingRepository loginEventTrackingRepository = targetScope.getInstance(LoginEventTrackingRepository.class);
    // The concrete delegate classes are requested as keys here, so a binding registered only under
    // an interface type would not satisfy these two lookups.
    SCSmartLockDelegateImpl sCSmartLockDelegateImpl = targetScope.getInstance(SCSmartLockDelegateImpl.class);
    SCSocialLoginDelegateImpl sCSocialLoginDelegateImpl = targetScope.getInstance(SCSocialLoginDelegateImpl.class);
    HapticFeedback hapticFeedback = targetScope.getInstance(HapticFeedback.class);
    // Argument order must follow the view model's constructor parameters. Adding a collaborator
    // means a new lookup above and an argument in the matching position.
    return new SCCheckEmailViewModel(sCCheckUserStatusUseCase, sCPersonalizedTextProvider, sCSendMagicLinkUseCase, featureFlags, listingDetailsView, eventTrackingRepository, loginEventTrackingRepository, sCSmartLockDelegateImpl, sCSocialLoginDelegateImpl, hapticFeedback);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the scope unchanged means every dependency is resolved from wherever the view
    // model is requested, with no redirection to a parent scope.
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
