/*
 * Creates a fresh ProfileLanguagesViewModel-style builder, a ProfileBuildLanguagesViewModel, on
 * each call by resolving six dependencies from the requesting Toothpick scope: use cases to create
 * and update languages, page-view and event tracking repositories, a resources repository and a
 * StringProficiencyLevelProvider. Unlike the education build factory, the resources repository
 * follows the tracking repositories here, matching this constructor. Every flag returns false, so
 * Toothpick caches nothing.
 */
package com.stepstone.feature.profile.presentation.languages.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileBuildLanguagesViewModel__Factory implements Factory<ProfileBuildLanguagesViewModel> {

  @SuppressWarnings("unchecked")
  @Override
  public ProfileBuildLanguagesViewModel createInstance(Scope scope) {
    // The target scope is the caller's own scope, so bindings are found there or in its parent
    // scopes.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCCreateLanguagesUseCase scCreateLanguagesUseCase =
        (com.stepstone.base.domain.interactor.SCCreateLanguagesUseCase) targetScope.getInstance(
            com.stepstone.base.domain.interactor.SCCreateLanguagesUseCase.class
        );
    com.stepstone.base.domain.interactor.SCUpdateLanguagesUseCase scUpdateLanguagesUseCase =
        (com.stepstone.base.domain.interactor.SCUpdateLanguagesUseCase) targetScope.getInstance(
            com.stepstone.base.domain.interactor.SCUpdateLanguagesUseCase.class
        );
    tracking.ProfilePageViewTrackingRepository profilePageViewTrackingRepository =
        (tracking.ProfilePageViewTrackingRepository) targetScope.getInstance(
            tracking.ProfilePageViewTrackingRepository.class
        );
    repository.ProfileEventTrackingRepository profileEventTrackingRepository =
        (repository.ProfileEventTrackingRepository) targetScope.getInstance(
            repository.ProfileEventTrackingRepository.class
        );
    com.stepstone.base.core.common.data.SCResourcesRepository scResourcesRepository =
        (com.stepstone.base.core.common.data.SCResourcesRepository) targetScope.getInstance(
            com.stepstone.base.core.common.data.SCResourcesRepository.class
        );
    // The proficiency provider comes from the languages UI feature package, not from the base
    // packages, so the scope chain must bind it for this lookup to succeed.
    com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider stringProficiencyLevelProvider =
        (com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider) targetScope.getInstance(
            com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider.class
        );
    // The six values go in the order the constructor declares: use cases, tracking repositories,
    // the resources repository, then the proficiency provider.
    return new ProfileBuildLanguagesViewModel(scCreateLanguagesUseCase,
        scUpdateLanguagesUseCase, profilePageViewTrackingRepository,
        profileEventTrackingRepository, scResourcesRepository, stringProficiencyLevelProvider);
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
