/*
 * Builds SCExpiringOfferNotificationUtil objects for the Toothpick injector by pulling its five
 * constructor arguments from a scope. createInstance first calls getTargetScope, which always
 * moves to the root scope, so the object and its dependencies come from the application-wide scope
 * whichever child scope asked for it.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import android.app.Application;

import com.stepstone.base.app.BuildInfo;

import app.contracts.NotificationFacade;

import navigation.HomeIntentFactory;
import navigation.ListingScreenIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCExpiringOfferNotificationUtil__Factory
    implements Factory<SCExpiringOfferNotificationUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCExpiringOfferNotificationUtil createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The arguments are resolved by type in constructor order, so a change to the constructor's
    // parameter list needs the same change here.
    return new SCExpiringOfferNotificationUtil(scope.getInstance(Application.class), scope.getInstance(NotificationFacade.class), scope.getInstance(ListingScreenIntentFactory.class), scope.getInstance(HomeIntentFactory.class), scope.getInstance(BuildInfo.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True for both the scope and singleton flags, so Toothpick keeps the one instance built in
    // the root scope and reuses it.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
