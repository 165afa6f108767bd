/*
 * Builds a GetAlertSettingsAvailableUseCaseImpl for Toothpick from a config repository and a
 * notification settings configuration, both taken from the caller's scope. It takes no thread
 * executor or rx factory, and because all its flags are false, every injection gets a separate
 * instance.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.feature.alerts.presentation.configuration.NotificationSettingsConfiguration;

import repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAlertSettingsAvailableUseCaseImpl__Factory implements Factory<GetAlertSettingsAvailableUseCaseImpl> {

  @Override
  public GetAlertSettingsAvailableUseCaseImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    NotificationSettingsConfiguration notificationSettingsConfiguration = targetScope.getInstance(NotificationSettingsConfiguration.class);
    // The config repository comes first, then the notification settings configuration, matching
    // the constructor's order.
    return new GetAlertSettingsAvailableUseCaseImpl(configRepository, notificationSettingsConfiguration);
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
