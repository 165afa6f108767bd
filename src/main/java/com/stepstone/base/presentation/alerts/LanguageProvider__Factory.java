/*
 * Builds LanguageProvider from AppPreferences and SCLocaleUtil and registers it as a root-scope
 * singleton. AlertModelFactory__Factory also resolves LanguageProvider from the root scope, so
 * both share whatever instance is cached there.
 */
package com.stepstone.base.presentation.alerts;

import com.stepstone.base.util.SCLocaleUtil;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class LanguageProvider__Factory implements Factory<LanguageProvider> {
  @Override
  public LanguageProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    return new LanguageProvider(appPreferences, localeUtil);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Anchoring to the root keeps the singleton alive across screens, and a child scope that
    // requests it still receives the root's copy.
    return scope.getRootScope();
  }
}
