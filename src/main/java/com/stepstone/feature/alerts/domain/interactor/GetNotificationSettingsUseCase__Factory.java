/*
 * Creates a GetNotificationSettingsUseCase from four collaborators found in the requesting scope:
 * a config repository, a notification settings configuration, app preferences and a notification
 * facade. Unlike most use cases here, it takes no thread executor or rx factory. All flags are
 * false, so Toothpick treats it as unscoped and builds a fresh one per injection.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.feature.alerts.presentation.configuration.NotificationSettingsConfiguration;

import repository.ConfigRepository;
import repository.AppPreferences;

import app.contracts.NotificationFacade;

import toothpick.Factory;
import toothpick.Scope;

public final class GetNotificationSettingsUseCase__Factory implements Factory<GetNotificationSettingsUseCase> {

  @Override
  public GetNotificationSettingsUseCase createInstance(Scope scope) {
    // Resolution uses getTargetScope, which returns the argument unchanged.
    Scope targetScope = getTargetScope(scope);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    NotificationSettingsConfiguration notificationSettingsConfiguration = targetScope.getInstance(NotificationSettingsConfiguration.class);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    NotificationFacade notificationFacade = targetScope.getInstance(NotificationFacade.class);
    // The four arguments are passed in the same order they are resolved above.
    return new GetNotificationSettingsUseCase(configRepository, notificationSettingsConfiguration, appPreferences, notificationFacade);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
