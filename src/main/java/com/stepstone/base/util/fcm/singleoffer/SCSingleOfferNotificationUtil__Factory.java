/*
 * Builds SCSingleOfferNotificationUtil for Toothpick by resolving its eight constructor
 * dependencies from the root scope and passing them to a single constructor call. The flags report
 * a scoped singleton, so one instance is kept in the root scope. That instance is handed to every
 * requester, including the member injector of SCUpdateFavouriteFromNotificationService.
 */
package com.stepstone.base.util.fcm.singleoffer;

import android.app.Application;

import com.stepstone.base.app.BuildInfo;
import com.stepstone.base.util.fcm.singleoffer.step.factory.SCSingleOfferNotificationUtilStepFactory;
import com.stepstone.base.util.rx.SCRxFactory;

import app.contracts.NotificationFacade;

import navigation.HomeIntentFactory;
import navigation.ListingScreenIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSingleOfferNotificationUtil__Factory implements Factory<SCSingleOfferNotificationUtil> {

  @Override public SCSingleOfferNotificationUtil createInstance(Scope scope) {
    // Every lookup below goes through the root scope, so each dependency must be resolvable there.
    // If a type cannot be resolved, getInstance fails before the constructor is ever called.
    Scope parentScope = getTargetScope(scope);
    Application param0 = (android.app.Application) parentScope.getInstance(android.app.Application.class);
    SCSingleOfferNotificationUtilStepFactory param1 = (com.stepstone.base.util.fcm.singleoffer.step.factory.SCSingleOfferNotificationUtilStepFactory) parentScope.getInstance(com.stepstone.base.util.fcm.singleoffer.step.factory.SCSingleOfferNotificationUtilStepFactory.class);
    ListingScreenIntentFactory param2 = (navigation.ListingScreenIntentFactory) parentScope.getInstance(navigation.ListingScreenIntentFactory.class);
    NotificationFacade param3 = (app.contracts.NotificationFacade) parentScope.getInstance(app.contracts.NotificationFacade.class);
    SCSingleOfferNotificationObjectsProvider param4 = (com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationObjectsProvider) parentScope.getInstance(com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationObjectsProvider.class);
    SCRxFactory param5 = (com.stepstone.base.util.rx.SCRxFactory) parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    navigation.HomeIntentFactory param6 = (navigation.HomeIntentFactory) parentScope.getInstance(navigation.HomeIntentFactory.class);
    com.stepstone.base.app.BuildInfo param7 = (com.stepstone.base.app.BuildInfo) parentScope.getInstance(com.stepstone.base.app.BuildInfo.class);
    // Arguments are passed in the constructor's parameter order, param0 to param7. The order of
    // the lookups above does not matter, but this argument list must match the constructor's
    // signature.
    return new SCSingleOfferNotificationUtil(param0, param1, param2, param3, param4, param5, param6, param7);
  }

  /**
   * Ignores the given scope and returns its root, whichever child scope made the request.
   */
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
