/*
 * Creates SCUpdateFavouriteFromNotificationService for Toothpick by calling the no-argument
 * constructor and then filling the @Inject fields through the member injector. The service is
 * neither scoped nor a singleton, so each call returns a new instance injected from the scope it
 * was given.
 */
package com.stepstone.base.util.fcm.singleoffer;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateFavouriteFromNotificationService__Factory implements Factory<SCUpdateFavouriteFromNotificationService> {
  private MemberInjector<SCUpdateFavouriteFromNotificationService> memberInjector = new SCUpdateFavouriteFromNotificationService__MemberInjector();

  @Override public SCUpdateFavouriteFromNotificationService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCUpdateFavouriteFromNotificationService service = new SCUpdateFavouriteFromNotificationService();
    // Fields are injected right after construction and before the instance is returned, so callers
    // never get a service with unset fields.
    memberInjector.inject(service, targetScope);
    return service;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
