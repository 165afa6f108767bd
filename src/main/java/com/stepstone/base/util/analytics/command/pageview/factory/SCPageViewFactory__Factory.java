/*
 * Builds SCPageViewFactory for Toothpick by fetching the Application and passing it to the
 * constructor. The singleton and scope flags are true and getTargetScope returns the root scope,
 * so one instance is kept there and shared by child scopes.
 */
package com.stepstone.base.util.analytics.command.pageview.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCPageViewFactory__Factory implements Factory<com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory> {
  @Override
  public com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory createInstance(Scope scope) {
    // getTargetScope is applied first, so the Application comes from the root scope even when a
    // child scope makes the request.
    Application application = getTargetScope(scope).getInstance(Application.class);
    return new com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory(application);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
