/*
 * Builds SCCreateAccountPageView for Toothpick from the Application in the caller's scope. All
 * flags are false and no scope change happens, so the page view is neither cached nor bound to the
 * root scope.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCreateAccountPageView__Factory implements Factory<SCCreateAccountPageView> {
  @Override
  public SCCreateAccountPageView createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is looked up from the requesting scope and then its parents.
    Application application = targetScope.getInstance(Application.class);
    return new SCCreateAccountPageView(application);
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
    // Keeping the caller's scope means each request is resolved where it is made.
    return scope;
  }
}
