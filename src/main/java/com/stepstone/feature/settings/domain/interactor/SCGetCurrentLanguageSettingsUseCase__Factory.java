/*
 * Creates the use case that reads the current language settings, giving it the app preferences and
 * the language provider from the scope that requests it.
 */
package com.stepstone.feature.settings.domain.interactor;

import repository.AppPreferences;
import repository.LanguageProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetCurrentLanguageSettingsUseCase__Factory implements Factory<SCGetCurrentLanguageSettingsUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCGetCurrentLanguageSettingsUseCase createInstance(Scope scope) {
    Scope scope0 = getTargetScope(scope);
    return new SCGetCurrentLanguageSettingsUseCase(scope0.getInstance(AppPreferences.class), scope0.getInstance(LanguageProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned unchanged, so dependencies resolve there; with no singleton
    // flag, a fresh use case is built for each injection.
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
