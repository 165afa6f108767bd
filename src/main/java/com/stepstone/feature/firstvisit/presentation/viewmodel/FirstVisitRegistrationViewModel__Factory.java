/*
 * Creates FirstVisitRegistrationViewModel from nine collaborators looked up in the requesting
 * scope. They are app preferences, use cases for creating the first recent search, deciding on the
 * app-rating prompt, updating the profile and sending a magic link, the page-view and event
 * tracking repositories, feature flags, and the register/login source repository. The class is
 * unscoped and not a singleton, so each call yields a new instance.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCaseContract;
import com.stepstone.base.domain.interactor.UpdateProfileUseCaseContract;

import repository.AppPreferences;
import repository.RegisterLoginSourceRepository;

import app.contracts.FeatureFlags;

import tracking.EventTrackingRepository;
import tracking.FirstVisitPageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitRegistrationViewModel__Factory implements Factory<FirstVisitRegistrationViewModel> {
  @Override
  public FirstVisitRegistrationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The first four lookups use the same types, in the same order, as FirstVisitSharedViewModel's
    // factory, so a scope that can build one of these view models can also satisfy that part of
    // the other.
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    SCCreateFirstRecentSearchInDatabaseUseCase scCreateFirstRecentSearchInDatabaseUseCase = targetScope.getInstance(SCCreateFirstRecentSearchInDatabaseUseCase.class);
    ShouldShowAppRatingPromptUseCaseContract shouldShowAppRatingPromptUseCaseContract = targetScope.getInstance(ShouldShowAppRatingPromptUseCaseContract.class);
    UpdateProfileUseCaseContract updateProfileUseCaseContract = targetScope.getInstance(UpdateProfileUseCaseContract.class);
    FirstVisitPageViewTrackingRepository firstVisitPageViewTrackingRepository = targetScope.getInstance(FirstVisitPageViewTrackingRepository.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    SCSendMagicLinkUseCase scSendMagicLinkUseCase = targetScope.getInstance(SCSendMagicLinkUseCase.class);
    RegisterLoginSourceRepository registerLoginSourceRepository = targetScope.getInstance(RegisterLoginSourceRepository.class);
    // Argument order must match the constructor exactly. Note that the magic-link use case comes
    // after the feature flags here, not next to the other use cases.
    return new FirstVisitRegistrationViewModel(appPreferences, scCreateFirstRecentSearchInDatabaseUseCase, shouldShowAppRatingPromptUseCaseContract, updateProfileUseCaseContract, firstVisitPageViewTrackingRepository, eventTrackingRepository, featureFlags, scSendMagicLinkUseCase, registerLoginSourceRepository);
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
