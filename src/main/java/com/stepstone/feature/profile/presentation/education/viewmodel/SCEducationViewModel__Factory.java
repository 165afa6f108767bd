/*
 * Supplies Toothpick with a new SCEducationViewModel on every call, built from four dependencies
 * looked up in the requesting scope: use cases to get and delete education entries, plus the
 * page-view and event tracking repositories. All flags return false, so no instance is cached, and
 * getTargetScope hands back the scope it was given.
 */
package com.stepstone.feature.profile.presentation.education.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEducationViewModel__Factory implements Factory<SCEducationViewModel> {

  @SuppressWarnings("unchecked")
  @Override
  public SCEducationViewModel createInstance(Scope scope) {
    // Lookups resolve against the caller's own scope, falling back to its parent scopes for
    // bindings it does not hold.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCGetEducationUseCase scGetEducationUseCase =
        (com.stepstone.base.domain.interactor.SCGetEducationUseCase) targetScope.getInstance(
            com.stepstone.base.domain.interactor.SCGetEducationUseCase.class
        );
    com.stepstone.base.domain.interactor.SCDeleteEducationUseCase scDeleteEducationUseCase =
        (com.stepstone.base.domain.interactor.SCDeleteEducationUseCase) targetScope.getInstance(
            com.stepstone.base.domain.interactor.SCDeleteEducationUseCase.class
        );
    tracking.ProfilePageViewTrackingRepository profilePageViewTrackingRepository =
        (tracking.ProfilePageViewTrackingRepository) targetScope.getInstance(
            tracking.ProfilePageViewTrackingRepository.class
        );
    repository.ProfileEventTrackingRepository profileEventTrackingRepository =
        (repository.ProfileEventTrackingRepository) targetScope.getInstance(
            repository.ProfileEventTrackingRepository.class
        );
    // The two use cases come before the two tracking repositories, matching the constructor's
    // parameter order.
    return new SCEducationViewModel(scGetEducationUseCase, scDeleteEducationUseCase,
        profilePageViewTrackingRepository, profileEventTrackingRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
