/*
 * Creates AssistedLoginEventTrackingRepositoryImpl for the Toothpick injector from an
 * SCTrackerManager and an AssistedLoginEventFactory. Unlike the root-scoped factories, it is
 * unscoped and not a singleton, so each request gets a new instance wired from the requesting
 * scope.
 */
package com.stepstone.base.core.assistedlogin.data.services;

import com.stepstone.base.core.assistedlogin.util.analytics.command.event.AssistedLoginEventFactory;
import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.Factory;
import toothpick.Scope;

public final class AssistedLoginEventTrackingRepositoryImpl__Factory implements Factory<AssistedLoginEventTrackingRepositoryImpl> {
  @Override
  public AssistedLoginEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope toothpick_injector_target_scope = getTargetScope(scope);
    SCTrackerManager scTrackerManager = toothpick_injector_target_scope.getInstance(SCTrackerManager.class);
    AssistedLoginEventFactory assistedLoginEventFactory = toothpick_injector_target_scope.getInstance(AssistedLoginEventFactory.class);
    AssistedLoginEventTrackingRepositoryImpl instance = new com.stepstone.base.core.assistedlogin.data.services.AssistedLoginEventTrackingRepositoryImpl(scTrackerManager, assistedLoginEventFactory);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope unchanged, so dependencies resolve from that scope and its
    // parents, and child-scope bindings can take effect.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With this false and no scope annotation, nothing is cached and every injection calls
    // createInstance afresh.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
