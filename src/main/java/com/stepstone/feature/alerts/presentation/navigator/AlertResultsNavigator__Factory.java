/*
 * Provides a single app-wide AlertResultsNavigator that holds the AlertResultsIntentFactory from
 * the root scope.
 */
package com.stepstone.feature.alerts.presentation.navigator;

import navigation.AlertResultsIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AlertResultsNavigator__Factory implements Factory<AlertResultsNavigator> {
  @Override public AlertResultsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AlertResultsIntentFactory factory = targetScope.getInstance(AlertResultsIntentFactory.class);
    return new AlertResultsNavigator(factory);
  }

  @Override public boolean hasReleasableAnnotation() { return false; }

  /**
   * With the singleton and scope flags both true and the root as target, the first navigator built
   * is cached there and returned to every later caller.
   */
  @Override public boolean hasSingletonAnnotation() { return true; }

  @Override public boolean hasScopeAnnotation() { return true; }

  @Override public boolean hasProvidesSingletonAnnotation() { return false; }

  @Override public boolean hasProvidesReleasableAnnotation() { return false; }

  /**
   * The intent factory is therefore resolved from root bindings, never from a screen's.
   */
  @Override public Scope getTargetScope(Scope scope) {
      return scope.getRootScope();
  }
}
