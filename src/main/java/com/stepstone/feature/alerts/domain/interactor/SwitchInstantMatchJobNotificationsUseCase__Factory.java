package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SwitchInstantMatchJobNotificationsUseCase__Factory implements Factory<SwitchInstantMatchJobNotificationsUseCase> {
  @Override public SwitchInstantMatchJobNotificationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    repository.AppPreferences appPreferences = targetScope.getInstance(repository.AppPreferences.class);
    app.alerts3.AlertsView alertsView = targetScope.getInstance(app.alerts3.AlertsView.class);
    return new SwitchInstantMatchJobNotificationsUseCase(appPreferences, alertsView);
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

  /**
   * Returning the incoming scope unchanged means both lookups above run in the requesting scope
   * rather than being redirected to the root scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
