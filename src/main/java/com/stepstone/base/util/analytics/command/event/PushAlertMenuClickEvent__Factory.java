/*
 * Toothpick factory that builds a PushAlertMenuClickEvent by getting the Application from the
 * scope and passing it to the constructor, and then injects nothing more.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PushAlertMenuClickEvent__Factory implements Factory<PushAlertMenuClickEvent> {
  @Override
  public PushAlertMenuClickEvent createInstance(Scope scope) {
    // getTargetScope hands back the scope unchanged, so the Application comes from the requesting
    // scope.
    Scope targetScope = getTargetScope(scope);
    Application application = (Application) targetScope.getInstance(Application.class);
    PushAlertMenuClickEvent pushAlertMenuClickEvent = new PushAlertMenuClickEvent(application);
    return pushAlertMenuClickEvent;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All flags are false, so Toothpick neither scopes nor caches the event it creates.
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
