/*
 * Toothpick factory that calls SCSaveListingFromNotificationEvent's @Inject constructor with the
 * Application from the scope; the listing id is not set here, so the caller must still call
 * setListingId.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCSaveListingFromNotificationEvent__Factory implements Factory<SCSaveListingFromNotificationEvent> {
  @Override
  public SCSaveListingFromNotificationEvent createInstance(Scope scope) {
    // The scope is used unchanged as the lookup target.
    Scope targetScope = getTargetScope(scope);
    Application application = (Application) targetScope.getInstance(Application.class);
    SCSaveListingFromNotificationEvent scSaveListingFromNotificationEvent = new SCSaveListingFromNotificationEvent(application);
    return scSaveListingFromNotificationEvent;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All flags are false, so each request creates a new, unscoped instance rather than returning
    // a cached one.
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
