/*
 * Creates an authorized ZenteTo section presenter for each request. It passes in the feature
 * flags, the app preferences and the profile event tracking repository, all resolved from the
 * requesting Toothpick scope.
 */
package com.stepstone.feature.profile.presentation.section.presenter;

import repository.AppPreferences;
import repository.ProfileEventTrackingRepository;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileSectionAuthorizedZenteToPresenter__Factory implements Factory<SCProfileSectionAuthorizedZenteToPresenter> {

  @Override
  public SCProfileSectionAuthorizedZenteToPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three arguments are matched by position to the constructor's parameters, so any
    // reordering there must be mirrored here.
    return new SCProfileSectionAuthorizedZenteToPresenter(targetScope.getInstance(FeatureFlags.class), targetScope.getInstance(AppPreferences.class), targetScope.getInstance(ProfileEventTrackingRepository.class));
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
    // Not a singleton, so each lookup builds a new presenter, and presenters share only the
    // objects injected into them.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
