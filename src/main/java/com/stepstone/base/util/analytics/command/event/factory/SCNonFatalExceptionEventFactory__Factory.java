/*
 * Builds SCNonFatalExceptionEventFactory for Toothpick from the Application held in the root
 * scope. It is flagged as scoped and singleton, so one instance is shared from the root scope.
 */
package com.stepstone.base.util.analytics.command.event.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCNonFatalExceptionEventFactory__Factory implements Factory<SCNonFatalExceptionEventFactory> {
  @Override
  public SCNonFatalExceptionEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is resolved from the root scope, not from the caller's scope, so it has to
    // be bound at the root.
    Application application = targetScope.getInstance(Application.class);
    return new SCNonFatalExceptionEventFactory(application);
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // This flag, with hasScopeAnnotation, makes Toothpick reuse the first built instance rather
    // than constructing a new one per request.
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
