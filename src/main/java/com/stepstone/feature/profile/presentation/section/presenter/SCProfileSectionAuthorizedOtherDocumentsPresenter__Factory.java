/*
 * Supplies a fresh authorized other-documents section presenter on each lookup, built from the
 * feature flags and the profile event tracking repository found from the requesting scope.
 */
package com.stepstone.feature.profile.presentation.section.presenter;

import repository.ProfileEventTrackingRepository;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileSectionAuthorizedOtherDocumentsPresenter__Factory implements Factory<SCProfileSectionAuthorizedOtherDocumentsPresenter> {

  @Override
  public SCProfileSectionAuthorizedOtherDocumentsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The arguments are positional: the flags come first and the tracking repository second,
    // matching the constructor.
    return new SCProfileSectionAuthorizedOtherDocumentsPresenter(targetScope.getInstance(FeatureFlags.class), targetScope.getInstance(ProfileEventTrackingRepository.class));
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
    // With this false, no instance is remembered, and each injection point gets its own presenter.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
