/*
 * Builds ShouldShowProfileBadgeUseCase instances from four scope bindings: feature flags, app
 * preferences, the profile section notice repository and the session utility, with no executor or
 * Rx factory among them. Each call constructs a new object because every flag method returns false
 * and getTargetScope keeps the caller's scope.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ShouldShowProfileBadgeUseCase__Factory implements Factory<ShouldShowProfileBadgeUseCase> {
  @Override
  public ShouldShowProfileBadgeUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup lines can be reordered freely, but the argument list passed to the constructor
    // below must keep the constructor's parameter order.
    app.contracts.FeatureFlags featureFlags = targetScope.getInstance(app.contracts.FeatureFlags.class);
    repository.AppPreferences appPreferences = targetScope.getInstance(repository.AppPreferences.class);
    repository.ProfileSectionNoticeRepository profileSectionNoticeRepository = targetScope.getInstance(repository.ProfileSectionNoticeRepository.class);
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    return new ShouldShowProfileBadgeUseCase(featureFlags, appPreferences, profileSectionNoticeRepository, sessionUtil);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
