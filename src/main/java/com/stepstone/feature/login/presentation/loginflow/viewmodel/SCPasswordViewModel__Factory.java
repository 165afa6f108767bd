/*
 * Creates SCPasswordViewModel for Toothpick by resolving five dependencies from the caller's
 * scope: password login, text personalization, smart-lock credential saving, the listing details
 * view and event tracking. It passes them straight to the constructor. Every flag returns false,
 * so each request builds an unscoped instance.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel;

import com.stepstone.base.core.assistedlogin.domain.interactor.SCSaveCredentialsToSmartLockUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase;

import repository.EventTrackingRepository;
import repository.ListingDetailsView;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPasswordViewModel__Factory implements Factory<SCPasswordViewModel> {
  @Override
  public SCPasswordViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCLogUserInWithPasswordUseCase sCLogUserInWithPasswordUseCase = targetScope.getInstance(SCLogUserInWithPasswordUseCase.class);
    SCPersonalizedTextProvider sCPersonalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
    // The same use-case type is also requested by the login wall view model. Whether both receive
    // one shared object depends on how it is bound, not on this factory.
    SCSaveCredentialsToSmartLockUseCase sCSaveCredentialsToSmartLockUseCase = targetScope.getInstance(SCSaveCredentialsToSmartLockUseCase.class);
    ListingDetailsView listingDetailsView = targetScope.getInstance(ListingDetailsView.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    // Argument order matches the constructor's parameters; any new dependency needs a lookup above
    // and an argument in the same position.
    return new SCPasswordViewModel(sCLogUserInWithPasswordUseCase, sCPersonalizedTextProvider, sCSaveCredentialsToSmartLockUseCase, listingDetailsView, eventTrackingRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolves from the requesting scope itself, so all five types must be bound there or in an
    // ancestor scope.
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
