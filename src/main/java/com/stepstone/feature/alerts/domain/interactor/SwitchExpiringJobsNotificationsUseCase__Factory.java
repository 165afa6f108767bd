package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SwitchExpiringJobsNotificationsUseCase__Factory implements Factory<SwitchExpiringJobsNotificationsUseCase> {
  @Override public SwitchExpiringJobsNotificationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    repository.AppPreferences appPreferences = targetScope.getInstance(repository.AppPreferences.class);
    // AlertsView is resolved from the same scope as the preferences. That scope, or one it
    // inherits from, must be able to provide an AlertsView when this factory runs.
    app.alerts3.AlertsView alertsView = targetScope.getInstance(app.alerts3.AlertsView.class);
    return new SwitchExpiringJobsNotificationsUseCase(appPreferences, alertsView);
  }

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
