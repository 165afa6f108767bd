/*
 * Toothpick factory that builds a DeleteEmailAlertEvent: it gets the Application from the scope
 * and passes it to the constructor, and no member injection follows.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteEmailAlertEvent__Factory implements Factory<DeleteEmailAlertEvent> {
  @Override
  public DeleteEmailAlertEvent createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so the Application is looked up in the scope
    // that asked for the event.
    Scope targetScope = getTargetScope(scope);
    Application application = (Application) targetScope.getInstance(Application.class);
    DeleteEmailAlertEvent deleteEmailAlertEvent = new DeleteEmailAlertEvent(application);
    return deleteEmailAlertEvent;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All annotation flags return false, so Toothpick treats the event as unscoped and does not
    // cache it as a singleton.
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
