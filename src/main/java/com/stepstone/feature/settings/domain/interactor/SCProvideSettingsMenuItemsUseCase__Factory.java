/*
 * Creates the settings menu items use case from the listing visibility listener and the config
 * repository, both resolved from the requesting scope. No scope or singleton flag is set, so
 * Toothpick builds a new instance for each injection and caches none.
 */
package com.stepstone.feature.settings.domain.interactor;

import listing.ListingVisibilityListener;

import repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProvideSettingsMenuItemsUseCase__Factory implements Factory<SCProvideSettingsMenuItemsUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCProvideSettingsMenuItemsUseCase createInstance(Scope scope) {
    Scope scope0 = getTargetScope(scope);
    // Java evaluates the arguments left to right before construction, so a lookup that throws
    // stops the build before the constructor is called.
    return new SCProvideSettingsMenuItemsUseCase(scope0.getInstance(ListingVisibilityListener.class), scope0.getInstance(ConfigRepository.class));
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
