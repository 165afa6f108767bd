/*
 * Toothpick factory that builds SCSingleOfferNotificationUtilStepFactory with its no-argument
 * constructor and reports how the result is scoped. The singleton and scope flags, together with
 * the root target scope, let Toothpick keep one instance at the root and hand it to every
 * requester.
 */
package com.stepstone.base.util.fcm.singleoffer.step.factory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCSingleOfferNotificationUtilStepFactory__Factory implements Factory<SCSingleOfferNotificationUtilStepFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSingleOfferNotificationUtilStepFactory createInstance(Scope scope) {
    return new SCSingleOfferNotificationUtilStepFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the root scope ties the cached instance to the application-wide scope rather than
    // to the caller's scope.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
}
