/*
 * Creates the tracking-state switch use case from the listing visibility listener and the settings
 * event-tracking repository.
 */
package com.stepstone.feature.settings.domain.interactor;

import com.stepstone.feature.settings.data.services.SCSettingsEventTrackingRepositoryImpl;

import listing.ListingVisibilityListener;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSwitchTrackingStateUseCase__Factory implements Factory<SCSwitchTrackingStateUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSwitchTrackingStateUseCase createInstance(Scope scope) {
    Scope scope0 = getTargetScope(scope);
    // The repository's own factory moves its creation to the root scope and marks it singleton, so
    // although this lookup starts in the caller's scope, the use case gets the shared root
    // instance.
    return new SCSwitchTrackingStateUseCase(scope0.getInstance(ListingVisibilityListener.class), scope0.getInstance(SCSettingsEventTrackingRepositoryImpl.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope or singleton flag, each injection gets its own use case, while the repository
    // inside it stays shared.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}
