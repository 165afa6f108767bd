package com.stepstone.feature.alerts.screen.list.fragment;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * The factory class for provider of AlertListItemOverflowMenu.
 */
public final class AlertListItemOverflowMenu__Factory implements Factory<AlertListItemOverflowMenu> {
  /**
   * True ties the menu to the ScreenScope ancestor, so its dependencies resolve there and not in a
   * narrower child scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return true;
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
   * This provides a scope on which the dependencies for AlertListItemOverflowMenu can be
   * found.
   * @param currentScope the current scope available for the factory.
   * @return the target scope.
   */
  @Override public Scope getTargetScope(Scope currentScope) {
    // The lookup fails when no enclosing scope carries ScreenScope, so this menu can only be
    // requested inside a screen's scope tree.
    return currentScope.getParentScope(ScreenScope.class);
  }

  /**
   * This creates an instance of AlertListItemOverflowMenu using the factory.
   * @param scope the scope on which the dependencies needed for the instantiation are found.
   * @return the instance being created.
   */
  @Override public AlertListItemOverflowMenu createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The navigator comes from the screen-level scope, so bindings added only in child scopes are
    // not seen here.
    com.stepstone.feature.alerts.presentation.navigator.AlertNavigator param1 = targetScope.getInstance(com.stepstone.feature.alerts.presentation.navigator.AlertNavigator.class);
    return new AlertListItemOverflowMenu(param1);
  }
}
