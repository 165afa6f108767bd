/*
 * Assembles SCSettingsNavigator for Toothpick. It resolves eight collaborators from the requesting
 * scope: the activity, intent and locale helpers, the login intent factory, the settings router,
 * app preferences, supported countries and build info. It then hands them to the constructor in
 * that order. Every flag reports false, so each request yields a new navigator.
 */
package com.stepstone.feature.settings.presentation.settings.navigation;

import app.model.SupportedCountries;

import com.stepstone.base.app.BuildInfo;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCLocaleUtil;

import repository.AppPreferences;

import navigation.LoginScreenIntentFactory;
import navigation.SettingsRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsNavigator__Factory implements Factory<SCSettingsNavigator> {
  @Override
  public SCSettingsNavigator createInstance(Scope scope) {
    // The target scope is the scope passed in, so SCActivity and the other lookups come from the
    // caller's scope or its ancestors.
    Scope parentScope = getTargetScope(scope);
    SCActivity activity = parentScope.getInstance(SCActivity.class);
    SCIntentUtil intentUtil = parentScope.getInstance(SCIntentUtil.class);
    SCLocaleUtil localeUtil = parentScope.getInstance(SCLocaleUtil.class);
    LoginScreenIntentFactory loginScreenIntentFactory = parentScope.getInstance(LoginScreenIntentFactory.class);
    SettingsRouter settingsRouter = parentScope.getInstance(SettingsRouter.class);
    AppPreferences appPreferences = parentScope.getInstance(AppPreferences.class);
    SupportedCountries supportedCountries = parentScope.getInstance(SupportedCountries.class);
    BuildInfo buildInfo = parentScope.getInstance(BuildInfo.class);
    // The arguments must line up one-for-one with the constructor's parameter order.
    return new SCSettingsNavigator(activity, intentUtil, localeUtil, loginScreenIntentFactory, settingsRouter, appPreferences, supportedCountries, buildInfo);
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
