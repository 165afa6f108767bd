package com.stepstone.feature.alerts.screen.settings.adapter;

import toothpick.Factory;
import toothpick.Scope;

import alert.databinding.NotificationSettingsItemSwitcherBinding;

/**
 * The factory class for provider of SettingsSwitchViewHolder.
 */
public final class SettingsSwitchViewHolder__Factory implements Factory<SettingsSwitchViewHolder> {
  /**
   * With no scope annotation, each request returns a new holder rather than one shared across
   * rows.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * This provides a scope on which the dependencies for SettingsSwitchViewHolder can be
   * found.
   * @param currentScope the current scope available for the factory.
   * @return the target scope.
   */
  @Override public Scope getTargetScope(Scope currentScope) {
    // Lookup happens in the caller's scope, which lets a per-row child scope supply its own
    // binding object.
    return currentScope;
  }

  /**
   * This creates an instance of SettingsSwitchViewHolder using the factory.
   * @param scope the scope on which the dependencies needed for the instantiation are found.
   * @return the instance being created.
   */
  @Override public SettingsSwitchViewHolder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The switch-item binding must be bound in the scope before the holder is requested.
    // Otherwise, creation fails.
    NotificationSettingsItemSwitcherBinding param1 = targetScope.getInstance(NotificationSettingsItemSwitcherBinding.class);
    return new SettingsSwitchViewHolder(param1);
  }
}
