/*
 * Builds an authorized work experience section presenter for each Toothpick lookup, passing in the
 * feature flags and the section notice repository from the requesting scope.
 */
package com.stepstone.feature.profile.presentation.section.presenter;

import repository.ProfileSectionNoticeRepository;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileSectionAuthorizedWorkExperiencePresenter__Factory implements Factory<ProfileSectionAuthorizedWorkExperiencePresenter> {

  @Override
  public ProfileSectionAuthorizedWorkExperiencePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Order matters: the feature flags come first and the notice repository second, matching the
    // presenter's constructor parameters.
    return new ProfileSectionAuthorizedWorkExperiencePresenter(targetScope.getInstance(FeatureFlags.class), targetScope.getInstance(ProfileSectionNoticeRepository.class));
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Not a singleton, so two injections of this presenter receive two separate objects with no
    // shared state.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
