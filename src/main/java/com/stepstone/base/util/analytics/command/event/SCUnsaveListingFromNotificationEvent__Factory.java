/*
 * Toothpick factory that builds SCUnsaveListingFromNotificationEvent through its @Inject
 * constructor, using the Application from the scope; the caller still has to set the listing id
 * afterward.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCUnsaveListingFromNotificationEvent__Factory implements Factory<SCUnsaveListingFromNotificationEvent> {
  @Override
  public SCUnsaveListingFromNotificationEvent createInstance(Scope scope) {
    // getTargetScope returns the same scope, so the lookup happens where the event was requested.
    Scope targetScope = getTargetScope(scope);
    Application application = (Application) targetScope.getInstance(Application.class);
    SCUnsaveListingFromNotificationEvent scUnsaveListingFromNotificationEvent = new SCUnsaveListingFromNotificationEvent(application);
    return scUnsaveListingFromNotificationEvent;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Every flag is false, so Toothpick does not cache or scope the event, and each call gets a
    // new instance.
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
