/*
 * Builds the FirstVisitEventFactory for Toothpick and hands it the Application taken from the root
 * scope. The flag methods report a scope annotation and a singleton annotation, and nothing
 * releasable. Because getTargetScope points at the root scope, the injector keeps one shared
 * instance there.
 */
package com.stepstone.feature.firstvisit.util.analytics.command.event.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FirstVisitEventFactory__Factory implements Factory<com.stepstone.feature.firstvisit.util.analytics.command.event.factory.FirstVisitEventFactory> {
  @Override public com.stepstone.feature.firstvisit.util.analytics.command.event.factory.FirstVisitEventFactory createInstance(Scope scope) {
    // Resolving from the root scope rather than the caller's scope ties both the Application
    // lookup and the resulting instance to the app-wide scope.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new com.stepstone.feature.firstvisit.util.analytics.command.event.factory.FirstVisitEventFactory(application);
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
