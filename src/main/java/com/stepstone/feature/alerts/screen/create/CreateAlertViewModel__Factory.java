package com.stepstone.feature.alerts.screen.create;

import toothpick.Factory;
import toothpick.Scope;

import app.alerts3.AlertsScreenActions;

/**
 * The factory class for provider of CreateAlertViewModel.
 */
public final class CreateAlertViewModel__Factory implements Factory<CreateAlertViewModel> {
  /**
   * False means no scope annotation, so each request builds a new view model instead of reusing a
   * cached one.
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
   * This provides a scope on which the dependencies for CreateAlertViewModel can be
   * found.
   * @param currentScope the current scope available for the factory.
   * @return the target scope.
   */
  @Override public Scope getTargetScope(Scope currentScope) {
    // Dependencies resolve from the scope the caller passes in, because the class is not tied to a
    // named scope.
    return currentScope;
  }

  /**
   * This creates an instance of CreateAlertViewModel using the factory.
   * @param scope the scope on which the dependencies needed for the instantiation are found.
   * @return the instance being created.
   */
  @Override public CreateAlertViewModel createInstance(Scope scope) {
    // Every dependency below is looked up in the same target scope, so a binding in a child scope
    // overrides one from its parents.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.alerts.domain.interactor.IsJobAgentEnabledUseCase param1 = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.IsJobAgentEnabledUseCase.class);
    com.stepstone.feature.alerts.presentation.createalert.view.component.GetEmailConfigurationUseCase param2 = targetScope.getInstance(com.stepstone.feature.alerts.presentation.createalert.view.component.GetEmailConfigurationUseCase.class);
    com.stepstone.base.domain.interactor.SCGetSearchCriteriaForAlertUseCase param3 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetSearchCriteriaForAlertUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.GetAlertPushDefaultEnabledUseCase param4 = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.GetAlertPushDefaultEnabledUseCase.class);
    com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase param5 = targetScope.getInstance(com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.CreateNewAlertUseCase param6 = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.CreateNewAlertUseCase.class);
    AlertsScreenActions param7 = targetScope.getInstance(AlertsScreenActions.class);
    // The arguments follow the constructor's parameter order. Adding or reordering a constructor
    // parameter needs the same change here.
    return new CreateAlertViewModel(param1, param2, param3, param4, param5, param6, param7);
  }
}
