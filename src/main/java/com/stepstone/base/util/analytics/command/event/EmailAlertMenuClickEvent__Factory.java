/*
 * Toothpick factory for EmailAlertMenuClickEvent: it resolves the Application from the scope and
 * passes it to the constructor, with no field injection afterward.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmailAlertMenuClickEvent__Factory implements Factory<EmailAlertMenuClickEvent> {
  @Override
  public EmailAlertMenuClickEvent createInstance(Scope scope) {
    // Because getTargetScope returns its argument, the lookup runs in the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    Application application = (Application) targetScope.getInstance(Application.class);
    EmailAlertMenuClickEvent emailAlertMenuClickEvent = new EmailAlertMenuClickEvent(application);
    return emailAlertMenuClickEvent;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // With every annotation flag false, Toothpick does not bind the event to a scope or keep it as
    // a singleton.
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
