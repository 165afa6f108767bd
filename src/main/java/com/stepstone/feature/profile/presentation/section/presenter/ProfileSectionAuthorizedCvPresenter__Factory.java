/*
 * Supplies a fresh authorized CV section presenter for each request. It is constructed from
 * feature flags, the profile event tracking repository and the section notice repository, all
 * resolved in the requesting scope.
 */
package com.stepstone.feature.profile.presentation.section.presenter;

import repository.ProfileEventTrackingRepository;
import repository.ProfileSectionNoticeRepository;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileSectionAuthorizedCvPresenter__Factory implements Factory<ProfileSectionAuthorizedCvPresenter> {

  @Override
  public ProfileSectionAuthorizedCvPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Constructor arguments are positional, so keep this order in step with the presenter's
    // constructor whenever its parameters change.
    return new ProfileSectionAuthorizedCvPresenter(targetScope.getInstance(FeatureFlags.class), targetScope.getInstance(ProfileEventTrackingRepository.class), targetScope.getInstance(ProfileSectionNoticeRepository.class));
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
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With no scope annotation, the presenter is created in whichever scope asks for it.
    return false;
  }
}
