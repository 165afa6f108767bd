/*
 * Lets Toothpick build RecentSearchNotificationDisabledEvent by looking up the Application in the
 * requesting scope and handing it to the @Inject constructor.
 */
package com.stepstone.feature.alerts.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class RecentSearchNotificationDisabledEvent__Factory implements Factory<RecentSearchNotificationDisabledEvent> {
  @Override public RecentSearchNotificationDisabledEvent createInstance(Scope scope) {
    final Application application = getTargetScope(scope).getInstance(Application.class);
    return new RecentSearchNotificationDisabledEvent(application);
  }


  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Every scope and singleton flag is false, and getTargetScope returns the given scope unchanged.
   * Each lookup therefore yields a new event object rather than a cached one.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
