package com.stepstone.feature.alerts.screen.settings.adapter;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * The factory class for provider of NotificationSettingsRecyclerViewAdapter.
 */
public final class NotificationSettingsRecyclerViewAdapter__Factory implements Factory<NotificationSettingsRecyclerViewAdapter> {
  /**
   * Scope and singleton are both true, so one adapter is created and cached per ScreenScope scope
   * instance.
   */
  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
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
   * This provides a scope on which the dependencies for NotificationSettingsRecyclerViewAdapter can be
   * found.
   * @param currentScope the current scope available for the factory.
   * @return the target scope.
   */
  @Override public Scope getTargetScope(Scope currentScope) {
    // Because the instance is cached in the ScreenScope ancestor, every child scope of that screen
    // shares the same adapter.
    return currentScope.getParentScope(ScreenScope.class);
  }

  /**
   * This creates an instance of NotificationSettingsRecyclerViewAdapter using the factory.
   * @param scope the scope on which the dependencies needed for the instantiation are found.
   * @return the instance being created.
   */
  @Override public NotificationSettingsRecyclerViewAdapter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The activity is resolved from the ScreenScope scope, so that scope or one of its parents
    // must bind SCActivity.
    com.stepstone.base.common.activity.SCActivity param1 = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    return new NotificationSettingsRecyclerViewAdapter(param1);
  }
}
