/*
 * Builds SCSingleOfferNotificationObjectsProvider for Toothpick from the Application instance, and
 * reports it as a singleton held in the root scope.
 */
package com.stepstone.base.util.fcm.singleoffer;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSingleOfferNotificationObjectsProvider__Factory implements Factory<SCSingleOfferNotificationObjectsProvider> {

  @Override public SCSingleOfferNotificationObjectsProvider createInstance(Scope scope) {
    // The Application is looked up in the root scope rather than in the requesting scope, so the
    // dependency resolves in the scope where the singleton is kept.
    Scope parentScope = getTargetScope(scope);
    Application param0 = (Application) parentScope.getInstance(Application.class);
    return new SCSingleOfferNotificationObjectsProvider(param0);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
