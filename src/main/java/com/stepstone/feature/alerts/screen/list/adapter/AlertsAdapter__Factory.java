package com.stepstone.feature.alerts.screen.list.adapter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * The factory class for provider of AlertsAdapter.
 */
public final class AlertsAdapter__Factory implements Factory<AlertsAdapter> {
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
   * This provides a scope on which the dependencies for AlertsAdapter can be
   * found.
   * @param currentScope the current scope available for the factory.
   * @return the target scope.
   */
  @Override public Scope getTargetScope(Scope currentScope) {
    // The scope is ignored by createInstance, so this value only matters to callers that inspect
    // it.
    return currentScope;
  }

  /**
   * This creates an instance of AlertsAdapter using the factory.
   * @param scope the scope on which the dependencies needed for the instantiation are found.
   * @return the instance being created.
   */
  @Override public AlertsAdapter createInstance(Scope scope) {
    // The adapter has no injected dependencies, so the scope is never consulted and each call
    // returns a fresh adapter.
    return new AlertsAdapter();
  }
}
