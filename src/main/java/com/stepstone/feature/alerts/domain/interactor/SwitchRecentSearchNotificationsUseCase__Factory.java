package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SwitchRecentSearchNotificationsUseCase__Factory implements Factory<SwitchRecentSearchNotificationsUseCase> {
  @Override public SwitchRecentSearchNotificationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    repository.AppPreferences appPreferences = targetScope.getInstance(repository.AppPreferences.class);
    app.alerts3.AlertsView alertsView = targetScope.getInstance(app.alerts3.AlertsView.class);
    return new SwitchRecentSearchNotificationsUseCase(appPreferences, alertsView);
  }

  /**
   * Every flag here is false, so the object is neither released with its scope nor kept as a
   * singleton. Callers should not rely on getting the same use case object twice.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
