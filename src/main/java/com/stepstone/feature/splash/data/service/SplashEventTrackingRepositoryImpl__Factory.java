/*
 * Builds the splash event tracking repository by resolving a tracker manager and a splash event
 * factory from the requesting scope and passing them to the constructor. Every annotation flag is
 * false, so each injection yields a new repository. The two dependencies can still be shared if
 * their own bindings are singletons.
 */
package com.stepstone.feature.splash.data.service;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SplashEventTrackingRepositoryImpl__Factory implements Factory<SplashEventTrackingRepositoryImpl> {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public SplashEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager sCTrackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.splash.util.analytics.command.event.SplashEventFactory splashEventFactory = targetScope.getInstance(com.stepstone.feature.splash.util.analytics.command.event.SplashEventFactory.class);
    // The tracker manager comes first and the event factory second, matching the constructor
    // parameters.
    SplashEventTrackingRepositoryImpl splashEventTrackingRepositoryImpl = new SplashEventTrackingRepositoryImpl(sCTrackerManager, splashEventFactory);
    return splashEventTrackingRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used as is, so both dependencies are found there or in one of its
    // parents.
    return scope;
  }
}
