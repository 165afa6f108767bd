/*
 * Toothpick factory that creates a DeletePushAlertEvent from the Application found in the
 * requesting scope; the constructor is its only wiring step.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeletePushAlertEvent__Factory implements Factory<DeletePushAlertEvent> {
  @Override
  public DeletePushAlertEvent createInstance(Scope scope) {
    // The target scope is the scope passed in, so the Application must be bound there or in a
    // parent scope.
    Scope targetScope = getTargetScope(scope);
    Application application = (Application) targetScope.getInstance(Application.class);
    DeletePushAlertEvent deletePushAlertEvent = new DeletePushAlertEvent(application);
    return deletePushAlertEvent;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Every flag is false, so each request gets an uncached, unscoped instance.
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }
}
