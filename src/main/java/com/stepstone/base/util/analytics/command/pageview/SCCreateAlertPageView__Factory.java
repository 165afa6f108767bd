/*
 * Builds SCCreateAlertPageView for Toothpick from the Application found in the caller's scope.
 * Every flag returns false, so Toothpick keeps no cached instance and a new page view is built on
 * each request.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCreateAlertPageView__Factory implements Factory<SCCreateAlertPageView> {
  @Override
  public SCCreateAlertPageView createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup starts in the requesting scope and walks up through its parents.
    Application application = targetScope.getInstance(Application.class);
    return new SCCreateAlertPageView(application);
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No redirect to the root scope is made for this type.
    return scope;
  }
}
