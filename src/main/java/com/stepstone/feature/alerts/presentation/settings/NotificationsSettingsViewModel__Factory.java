/*
 * Builds the notification settings view model for Toothpick by resolving the screen actions, a use
 * case that reads the notification settings and three use cases that switch instant match, recent
 * search and expiring saved job notifications. It then passes them to the constructor in that
 * order. Nothing is cached, so each call yields a new view model.
 */
package com.stepstone.feature.alerts.presentation.settings;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NotificationsSettingsViewModel__Factory implements Factory<com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel> {
  @Override
  public com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel createInstance(Scope scope) {
    // The target scope is the caller's scope, so each lookup uses the bindings visible from the
    // requesting scope.
    Scope targetScope = getTargetScope(scope);
    app.alerts3.AlertsScreenActions alertsScreenActions = targetScope.getInstance(app.alerts3.AlertsScreenActions.class);
    com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase getNotificationSettingsUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.SwitchInstantMatchJobNotificationsUseCase switchInstantMatchJobAlertsUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.SwitchInstantMatchJobNotificationsUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.SwitchRecentSearchNotificationsUseCase switchNotificationsForRecentSearchesUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.SwitchRecentSearchNotificationsUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.SwitchExpiringJobsNotificationsUseCase switchNotificationsForExpiringSavedJobsUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.SwitchExpiringJobsNotificationsUseCase.class);
    // The three switch use cases go in the order instant match, recent searches, expiring saved
    // jobs, matching the constructor's parameters.
    return new com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel(alertsScreenActions, getNotificationSettingsUseCase, switchInstantMatchJobAlertsUseCase, switchNotificationsForRecentSearchesUseCase, switchNotificationsForExpiringSavedJobsUseCase);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  /**
   * With no scope annotation, Toothpick ties these instances to no scope and keeps none of them
   * between calls.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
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
}
