/*
 * Creates a new ProfileLanguagesViewModel on each call from four dependencies in the requesting
 * Toothpick scope: use cases to get and delete languages, plus the page-view and event tracking
 * repositories. It mirrors SCEducationViewModel__Factory, using languages use cases instead of
 * education ones. getTargetScope returns its argument and every flag is false, so Toothpick
 * neither places the instance in another scope nor caches it.
 */
package com.stepstone.feature.profile.presentation.languages.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileLanguagesViewModel__Factory implements Factory<ProfileLanguagesViewModel> {

  @SuppressWarnings("unchecked")
  @Override
  public ProfileLanguagesViewModel createInstance(Scope scope) {
    // Every lookup uses this same scope, searching its parent scopes when a binding is not local.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCGetLanguagesUseCase scGetLanguagesUseCase =
        (com.stepstone.base.domain.interactor.SCGetLanguagesUseCase) targetScope.getInstance(
            com.stepstone.base.domain.interactor.SCGetLanguagesUseCase.class
        );
    com.stepstone.base.domain.interactor.SCDeleteLanguagesUseCase scDeleteLanguagesUseCase =
        (com.stepstone.base.domain.interactor.SCDeleteLanguagesUseCase) targetScope.getInstance(
            com.stepstone.base.domain.interactor.SCDeleteLanguagesUseCase.class
        );
    tracking.ProfilePageViewTrackingRepository profilePageViewTrackingRepository =
        (tracking.ProfilePageViewTrackingRepository) targetScope.getInstance(
            tracking.ProfilePageViewTrackingRepository.class
        );
    repository.ProfileEventTrackingRepository profileEventTrackingRepository =
        (repository.ProfileEventTrackingRepository) targetScope.getInstance(
            repository.ProfileEventTrackingRepository.class
        );
    return new ProfileLanguagesViewModel(scGetLanguagesUseCase, scDeleteLanguagesUseCase,
        profilePageViewTrackingRepository, profileEventTrackingRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * A false value here, together with hasScopeAnnotation also returning false, keeps each
   * injection of this view model a separate object.
   */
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
