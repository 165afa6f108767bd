/*
 * Produces an authorized skills section presenter on demand, injecting the feature flags and the
 * section notice repository found from the scope that requested it.
 */
package com.stepstone.feature.profile.presentation.section.presenter;

import repository.ProfileSectionNoticeRepository;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileSectionAuthorizedSkillsPresenter__Factory implements Factory<ProfileSectionAuthorizedSkillsPresenter> {

  @Override
  public ProfileSectionAuthorizedSkillsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The two values are matched to constructor parameters by position, and both must be
    // resolvable along this scope's parent chain.
    return new ProfileSectionAuthorizedSkillsPresenter(targetScope.getInstance(FeatureFlags.class), targetScope.getInstance(ProfileSectionNoticeRepository.class));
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
    // No scope annotation is present, so the instance is neither pinned to a particular scope nor
    // shared between lookups.
    return false;
  }
}
