/*
 * Produces one AlertPresentationLayerMapper for the whole app, combining the ConfigRepository with
 * an AlertDisplayableLabelProvider, both looked up in the root scope.
 */
package com.stepstone.feature.alerts.presentation.model;

import repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AlertPresentationLayerMapper__Factory implements Factory<AlertPresentationLayerMapper> {
  @Override public AlertPresentationLayerMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    // Because the mapper is cached, this lookup and the label provider's construction happen only
    // on the first request.
    AlertDisplayableLabelProvider labelProvider = targetScope.getInstance(AlertDisplayableLabelProvider.class);
    return new AlertPresentationLayerMapper(configRepository, labelProvider);
  }

  @Override public boolean hasReleasableAnnotation() { return false; }

  @Override public boolean hasSingletonAnnotation() { return true; }

  @Override public boolean hasScopeAnnotation() { return true; }

  @Override public boolean hasProvidesSingletonAnnotation() { return false; }

  @Override public boolean hasProvidesReleasableAnnotation() { return false; }

  /**
   * Root-scope resolution means screen-level overrides of ConfigRepository never reach the mapper.
   */
  @Override public Scope getTargetScope(Scope scope) {
      return scope.getRootScope();
  }
}
