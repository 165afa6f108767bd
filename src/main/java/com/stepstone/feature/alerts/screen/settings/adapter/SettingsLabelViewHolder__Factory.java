package com.stepstone.feature.alerts.screen.settings.adapter;

import toothpick.Factory;
import toothpick.Scope;

import alert.databinding.NotificationSettingsItemLabelBinding;

/**
 * The factory class for provider of SettingsLabelViewHolder.
 */
public final class SettingsLabelViewHolder__Factory implements Factory<SettingsLabelViewHolder> {
  /**
   * With no scope annotation, each request creates a new view holder, which suits one holder per
   * list row.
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
   * This provides a scope on which the dependencies for SettingsLabelViewHolder can be
   * found.
   * @param currentScope the current scope available for the factory.
   * @return the target scope.
   */
  @Override public Scope getTargetScope(Scope currentScope) {
    // The caller's scope is used as is, so the binding object must be bound in that scope or an
    // ancestor.
    return currentScope;
  }

  /**
   * This creates an instance of SettingsLabelViewHolder using the factory.
   * @param scope the scope on which the dependencies needed for the instantiation are found.
   * @return the instance being created.
   */
  @Override public SettingsLabelViewHolder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The view binding must already be bound in the scope before this runs. Without that binding,
    // creation fails before the holder is built.
    NotificationSettingsItemLabelBinding param1 = targetScope.getInstance(NotificationSettingsItemLabelBinding.class);
    return new SettingsLabelViewHolder(param1);
  }
}
