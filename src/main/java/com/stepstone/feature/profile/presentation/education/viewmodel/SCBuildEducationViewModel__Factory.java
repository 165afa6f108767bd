/*
 * Builds an SCBuildEducationViewModel by resolving five dependencies from the requesting Toothpick
 * scope: use cases to create and update education, a resources repository, and page-view and event
 * tracking repositories. They are passed to the constructor in that order. getTargetScope returns
 * the given scope and every flag is false, so each call produces a fresh view model that Toothpick
 * does not cache.
 */
package com.stepstone.feature.profile.presentation.education.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBuildEducationViewModel__Factory implements Factory<SCBuildEducationViewModel> {

  @SuppressWarnings("unchecked")
  @Override
  public SCBuildEducationViewModel createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so each dependency comes from bindings held
    // there or in its parent scopes.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCCreateEducationUseCase scCreateEducationUseCase =
        (com.stepstone.base.domain.interactor.SCCreateEducationUseCase) targetScope.getInstance(
            com.stepstone.base.domain.interactor.SCCreateEducationUseCase.class
        );
    com.stepstone.base.domain.interactor.SCUpdateEducationUseCase scUpdateEducationUseCase =
        (com.stepstone.base.domain.interactor.SCUpdateEducationUseCase) targetScope.getInstance(
            com.stepstone.base.domain.interactor.SCUpdateEducationUseCase.class
        );
    com.stepstone.base.core.common.data.SCResourcesRepository scResourcesRepository =
        (com.stepstone.base.core.common.data.SCResourcesRepository) targetScope.getInstance(
            com.stepstone.base.core.common.data.SCResourcesRepository.class
        );
    tracking.ProfilePageViewTrackingRepository profilePageViewTrackingRepository =
        (tracking.ProfilePageViewTrackingRepository) targetScope.getInstance(
            tracking.ProfilePageViewTrackingRepository.class
        );
    repository.ProfileEventTrackingRepository profileEventTrackingRepository =
        (repository.ProfileEventTrackingRepository) targetScope.getInstance(
            repository.ProfileEventTrackingRepository.class
        );
    // The argument order follows the constructor: the two use cases first, then the resources
    // repository, then the two tracking repositories.
    return new SCBuildEducationViewModel(scCreateEducationUseCase, scUpdateEducationUseCase,
        scResourcesRepository, profilePageViewTrackingRepository, profileEventTrackingRepository);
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
