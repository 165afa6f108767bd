package com.stepstone.feature.alerts.screen.edit;

import toothpick.Factory;
import toothpick.Scope;

import app.alerts3.AlertsScreenActions;

/**
 * The factory class for provider of EditAlertViewModel.
 */
public final class EditAlertViewModel__Factory implements Factory<EditAlertViewModel> {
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
   * This provides a scope on which the dependencies for EditAlertViewModel can be
   * found.
   * @param currentScope the current scope available for the factory.
   * @return the target scope.
   */
  @Override public Scope getTargetScope(Scope currentScope) {
    // Dependencies resolve from the caller's scope, because no scope annotation pins the lookup to
    // an ancestor.
    return currentScope;
  }

  /**
   * This creates an instance of EditAlertViewModel using the factory.
   * @param scope the scope on which the dependencies needed for the instantiation are found.
   * @return the instance being created.
   */
  @Override public EditAlertViewModel createInstance(Scope scope) {
    // The load and update use cases and the screen actions all come from the one target scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase param1 = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.UpdateAlertWithValidationUseCase param2 = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.UpdateAlertWithValidationUseCase.class);
    AlertsScreenActions param3 = targetScope.getInstance(AlertsScreenActions.class);
    // The argument order must match the constructor. The three types are distinct, so a mismatch
    // fails to compile.
    return new EditAlertViewModel(param1, param2, param3);
  }
}
