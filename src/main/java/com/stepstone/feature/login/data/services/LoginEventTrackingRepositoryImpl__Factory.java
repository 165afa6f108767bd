/*
 * Builds a LoginEventTrackingRepositoryImpl for Toothpick by resolving a tracker manager and a
 * login event factory from the requesting scope and passing both to the constructor. All five
 * annotation flags return false, so the factory asks Toothpick to keep no shared instance.
 */
package com.stepstone.feature.login.data.services;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginEventTrackingRepositoryImpl__Factory implements Factory<com.stepstone.feature.login.data.services.LoginEventTrackingRepositoryImpl> {
  @Override
  public com.stepstone.feature.login.data.services.LoginEventTrackingRepositoryImpl createInstance(
      Scope scope) {
    // Lookups happen in the caller's own scope, because getTargetScope hands it back unchanged.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager sCTrackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory loginEventFactory = targetScope.getInstance(com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory.class);
    // Arguments go in the constructor's declared order: tracker manager first, then event factory.
    return new com.stepstone.feature.login.data.services.LoginEventTrackingRepositoryImpl(sCTrackerManager, loginEventFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // False here and in the flags below means no singleton or releasable caching is requested for
    // this type.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
