/*
 * Builds AlertModelFactory instances for Toothpick injection, pulling its three collaborators from
 * the root scope. The singleton and scope flags are true and getTargetScope returns the root
 * scope, so Toothpick can keep one shared instance for the whole scope tree rather than one per
 * screen.
 */
package com.stepstone.base.presentation.alerts;

import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase;

import repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertModelFactory__Factory implements Factory<AlertModelFactory> {
  @Override
  public AlertModelFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are fetched from targetScope, not the caller's scope, so their bindings must be
    // reachable from the root.
    GetDefaultAlertFrequencyUseCase getDefaultAlertFrequencyUseCase = targetScope.getInstance(GetDefaultAlertFrequencyUseCase.class);
    LanguageProvider languageProvider = targetScope.getInstance(LanguageProvider.class);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    return new AlertModelFactory(getDefaultAlertFrequencyUseCase, languageProvider, userRepository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
