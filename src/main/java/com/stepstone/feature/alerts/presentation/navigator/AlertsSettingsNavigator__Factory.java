/*
 * Supplies an AlertsSettingsNavigator built around the screen's SCActivity and cached once per
 * screen scope.
 */
package com.stepstone.feature.alerts.presentation.navigator;

import com.stepstone.base.common.activity.SCActivity;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AlertsSettingsNavigator__Factory implements Factory<AlertsSettingsNavigator> {
  @Override public AlertsSettingsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity scActivity = targetScope.getInstance(SCActivity.class);
    return new AlertsSettingsNavigator(scActivity);
  }

  @Override public boolean hasReleasableAnnotation() { return false; }

  /**
   * The singleton and scope flags, with the screen scope as target, make each screen scope hold
   * one navigator, so a new screen scope gets a new one bound to its own activity.
   */
  @Override public boolean hasSingletonAnnotation() { return true; }

  @Override public boolean hasScopeAnnotation() { return true; }

  @Override public boolean hasProvidesSingletonAnnotation() { return false; }

  @Override public boolean hasProvidesReleasableAnnotation() { return false; }

  /**
   * Targeting the ScreenScope parent instead of the root keeps the cached navigator in the same
   * scope as the activity it wraps.
   */
  @Override public Scope getTargetScope(Scope scope) {
      return scope.getParentScope(ScreenScope.class);
  }
}
