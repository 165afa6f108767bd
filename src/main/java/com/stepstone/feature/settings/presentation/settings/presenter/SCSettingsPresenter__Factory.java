/*
 * Produces SCSettingsPresenter for Toothpick from two use cases read out of the requesting scope.
 * One supplies the settings menu items and the other switches the tracking state, and both are
 * passed to the constructor.
 */
package com.stepstone.feature.settings.presentation.settings.presenter;

import com.stepstone.feature.settings.domain.interactor.SCProvideSettingsMenuItemsUseCase;
import com.stepstone.feature.settings.domain.interactor.SCSwitchTrackingStateUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsPresenter__Factory implements Factory<SCSettingsPresenter> {
  @Override
  public SCSettingsPresenter createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    SCProvideSettingsMenuItemsUseCase provideSettingsMenuItemsUseCase = parentScope.getInstance(SCProvideSettingsMenuItemsUseCase.class);
    SCSwitchTrackingStateUseCase switchTrackingStateUseCase = parentScope.getInstance(SCSwitchTrackingStateUseCase.class);
    // Both arguments are positional. A new presenter is built on each call because no singleton or
    // scope flag is set below.
    return new SCSettingsPresenter(provideSettingsMenuItemsUseCase, switchTrackingStateUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope returned here is the one every lookup above used.
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
