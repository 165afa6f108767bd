/*
 * Builds a new profile section presenter on every request. It wires in the session helper, the
 * login-event listener use case, lifecycle callbacks, page-view tracking and feature flags, all
 * taken from the requesting scope.
 */
package com.stepstone.feature.profile.presentation.section.presenter;

import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.util.SCSessionUtil;

import repository.LifecycleCallbacks;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

import tracking.ProfilePageViewTrackingRepository;

public final class ProfileSectionPresenter__Factory implements Factory<ProfileSectionPresenter> {

  @Override
  public ProfileSectionPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Five dependencies go in by position, in the constructor's order, and each must be resolvable
    // from this scope or one of its parents.
    return new ProfileSectionPresenter(targetScope.getInstance(SCSessionUtil.class), targetScope.getInstance(SCListenForLoginEventUseCase.class), targetScope.getInstance(LifecycleCallbacks.class), targetScope.getInstance(ProfilePageViewTrackingRepository.class), targetScope.getInstance(FeatureFlags.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged means lookups start where the request was made, not in
    // an ancestor such as the screen scope.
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
    return false;
  }
}
