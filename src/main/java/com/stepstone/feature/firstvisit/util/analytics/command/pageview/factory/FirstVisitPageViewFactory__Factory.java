/*
 * Supplies FirstVisitPageViewFactory instances built around the Application found in the root
 * scope. The flags report a scope and a singleton annotation, and getTargetScope returns the root
 * scope. The injector therefore keeps a single instance for the whole scope tree rather than one
 * per child scope.
 */
package com.stepstone.feature.firstvisit.util.analytics.command.pageview.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FirstVisitPageViewFactory__Factory implements Factory<com.stepstone.feature.firstvisit.util.analytics.command.pageview.factory.FirstVisitPageViewFactory> {
  @Override public com.stepstone.feature.firstvisit.util.analytics.command.pageview.factory.FirstVisitPageViewFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application binding must already exist in the root scope, and any child scope passed in
    // is ignored for this lookup.
    Application application = targetScope.getInstance(Application.class);
    return new com.stepstone.feature.firstvisit.util.analytics.command.pageview.factory.FirstVisitPageViewFactory(application);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
