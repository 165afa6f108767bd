/*
 * Supplies Toothpick with one shared NotifyPushAlertUpdatedUseCaseImpl, built around the
 * AlertRepository found in the root scope.
 */
package com.stepstone.feature.alerts.domain.interactor.push;

import repository.AlertRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NotifyPushAlertUpdatedUseCaseImpl__Factory implements Factory<NotifyPushAlertUpdatedUseCaseImpl> {
  @Override public NotifyPushAlertUpdatedUseCaseImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AlertRepository alertRepository = targetScope.getInstance(AlertRepository.class);
    return new NotifyPushAlertUpdatedUseCaseImpl(alertRepository);
  }

  @Override public boolean hasReleasableAnnotation() { return false; }

  /**
   * The singleton and scope flags make the root scope cache the first instance, so every later
   * request from any child scope receives that same object.
   */
  @Override public boolean hasSingletonAnnotation() { return true; }

  @Override public boolean hasScopeAnnotation() { return true; }

  @Override public boolean hasProvidesSingletonAnnotation() { return false; }

  @Override public boolean hasProvidesReleasableAnnotation() { return false; }

  /**
   * Resolving from the root keeps the cached instance independent of which scope asked first.
   */
  @Override public Scope getTargetScope(Scope scope) {
      return scope.getRootScope();
  }
}
