/*
 * Builds SCClickablePrivacyPolicyTextProvider for Toothpick from AppPreferences, SCLocaleUtil and
 * SupportedCountries. All three are resolved in the scope passed in, which getTargetScope returns
 * unchanged. Every flag method returns false, so this factory neither binds the provider to a
 * scope nor keeps it as a singleton.
 */
package com.stepstone.feature.zenteto.presentation.welcome.model;

import app.model.SupportedCountries;

import com.stepstone.base.util.SCLocaleUtil;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class SCClickablePrivacyPolicyTextProvider__Factory implements Factory<SCClickablePrivacyPolicyTextProvider> {
  @Override
  public SCClickablePrivacyPolicyTextProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    SupportedCountries supportedCountries = targetScope.getInstance(SupportedCountries.class);
    // The three arguments have distinct types, so a change in the constructor's parameter order
    // breaks compilation here.
    return new SCClickablePrivacyPolicyTextProvider(appPreferences, localeUtil, supportedCountries);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
