/*
 * Gives Toothpick a fresh NotificationSettingsConfiguration on each request, wrapping the
 * FeatureFlags instance resolved from the requesting scope.
 */
package com.stepstone.feature.alerts.presentation.configuration;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NotificationSettingsConfiguration__Factory implements Factory<NotificationSettingsConfiguration> {
  @Override public NotificationSettingsConfiguration createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    return new NotificationSettingsConfiguration(featureFlags);
  }

  @Override public boolean hasReleasableAnnotation() { return false; }

  /**
   * False here and for the scope flag means the result is not cached, so each call to
   * createInstance constructs a new configuration.
   */
  @Override public boolean hasSingletonAnnotation() { return false; }

  @Override public boolean hasScopeAnnotation() { return false; }

  @Override public boolean hasProvidesSingletonAnnotation() { return false; }

  @Override public boolean hasProvidesReleasableAnnotation() { return false; }

  /**
   * The flags are read from whichever scope requested the configuration.
   */
  @Override public Scope getTargetScope(Scope scope) {
      return scope;
  }
}
