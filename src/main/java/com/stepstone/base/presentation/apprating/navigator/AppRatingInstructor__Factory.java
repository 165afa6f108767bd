/*
 * Creates AppRatingInstructor from an EmailVerificationContract, an AppRatingNavigator and an
 * EventTrackingRepository resolved in the requesting scope. The instructor itself is not cached,
 * but its navigator is a singleton held in the nearest ScreenScope, so instructors created under
 * one screen share a navigator.
 */
package com.stepstone.base.presentation.apprating.navigator;

import repository.EventTrackingRepository;

import app.contracts.EmailVerificationContract;

import toothpick.Factory;
import toothpick.Scope;

public final class AppRatingInstructor__Factory implements Factory<AppRatingInstructor> {
  @Override
  public AppRatingInstructor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EmailVerificationContract emailVerificationContract = targetScope.getInstance(EmailVerificationContract.class);
    // Resolving this goes through AppRatingNavigator__Factory, which looks up a ScreenScope parent
    // of the scope.
    AppRatingNavigator appRatingNavigator = targetScope.getInstance(AppRatingNavigator.class);
    EventTrackingRepository eventRepository = targetScope.getInstance(EventTrackingRepository.class);
    return new AppRatingInstructor(emailVerificationContract, appRatingNavigator, eventRepository);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
