/*
 * Builds SCCriteriaListAdapterFactory with the ConfigRepository found in the nearest enclosing
 * ScreenScope. The singleton and scope flags answer true, so one adapter factory is kept per
 * screen scope and shared by requests from that scope and its children.
 */
package com.stepstone.base.screen.search.component.criteria.adapter;

import repository.ConfigRepository;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCriteriaListAdapterFactory__Factory implements Factory<SCCriteriaListAdapterFactory> {
  @Override
  public SCCriteriaListAdapterFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ConfigRepository configRepository = (targetScope.getInstance(ConfigRepository.class));
    return new SCCriteriaListAdapterFactory(configRepository
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because this resolves from the ScreenScope rather than the calling scope, ConfigRepository
    // must be reachable there. Bindings made only in a narrower child scope are not seen.
    return scope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
