/*
 * Builds an AlertListViewModel for the Toothpick injector. createInstance resolves twelve
 * collaborators from the scope it is given and passes them to the constructor in parameter order.
 * The collaborators are screen actions, click tracking, a result callback, where and email
 * listeners, a presentation mapper and several alert use cases. getTargetScope hands back the
 * scope unchanged, so every lookup runs against the caller's scope. The five flag methods all
 * return false, so the class is declared with no scope, singleton or releasable annotation.
 */
package com.stepstone.feature.alerts.screen.list.fragment;

import toothpick.Factory;
import toothpick.Scope;

import domain.alert.EmailListener;
import domain.alert.ResultCallback;
import domain.alert.WhereListener;

import app.alerts3.AlertClickEventTracking;
import app.alerts3.AlertsScreenActions;

/**
 * The factory class for provider of AlertListViewModel.
 */
public final class AlertListViewModel__Factory implements Factory<AlertListViewModel> {
  /**
   * False means the view model is not tied to a named scope, unlike the overflow menu factory,
   * which climbs to the ScreenScope parent.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * No singleton flag is set, so a new instance is built on each request.
   */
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
   * This provides a scope on which the dependencies for AlertListViewModel can be
   * found.
   * @param currentScope the current scope available for the factory.
   * @return the target scope.
   */
  @Override public Scope getTargetScope(Scope currentScope) {
    // Returning the scope as given means lookups are not moved to a parent scope.
    return currentScope;
  }

  /**
   * This creates an instance of AlertListViewModel using the factory.
   * @param scope the scope on which the dependencies needed for the instantiation are found.
   * @return the instance being created.
   */
  @Override public AlertListViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups follow the constructor's parameter order, and each one has a distinct type.
    AlertsScreenActions param1 = targetScope.getInstance(AlertsScreenActions.class);
    AlertClickEventTracking param2 = targetScope.getInstance(AlertClickEventTracking.class);
    ResultCallback param3 = targetScope.getInstance(ResultCallback.class);
    com.stepstone.feature.alerts.domain.interactor.GetAlertListUseCase param4 = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.GetAlertListUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.IsAlertPreparedForModificationsUseCase param5 = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.IsAlertPreparedForModificationsUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.OnAlertUpdatedUseCase param6 = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.OnAlertUpdatedUseCase.class);
    com.stepstone.feature.alerts.presentation.model.AlertPresentationLayerMapper param7 = targetScope.getInstance(com.stepstone.feature.alerts.presentation.model.AlertPresentationLayerMapper.class);
    WhereListener param8 = targetScope.getInstance(WhereListener.class);
    com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase param9 = targetScope.getInstance(com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase.class);
    com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase param10 = targetScope.getInstance(com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase.class);
    EmailListener param11 = targetScope.getInstance(EmailListener.class);
    com.stepstone.feature.alerts.domain.interactor.FindIndexOfFirstDifferenceUseCase param12 = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.FindIndexOfFirstDifferenceUseCase.class);
    // The object is returned without being stored, so each createInstance call yields a separate
    // view model.
    return new AlertListViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12);
  }
}
