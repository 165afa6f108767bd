/*
 * Creates SCEventTrackingRepositoryImpl for Toothpick by resolving SCTrackerManager and
 * SCEventFactory in the root scope and passing them to the constructor. The singleton and scope
 * flags are true, so the first instance built at the root is the one every injection receives.
 */
package com.stepstone.base.data.service;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCEventTrackingRepositoryImpl__Factory implements Factory<SCEventTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCEventTrackingRepositoryImpl createInstance(Scope scope) {
    SCEventTrackingRepositoryImpl builtInstance;
    // Lookups skip the caller's scope and go to its root, so child-scope bindings of these two
    // types are not seen.
    Scope targetScope = getTargetScope(scope);
      SCTrackerManager builtInstance0 = (SCTrackerManager) targetScope.getInstance(SCTrackerManager.class);
      SCEventFactory builtInstance1 = (SCEventFactory) targetScope.getInstance(SCEventFactory.class);
    builtInstance = new SCEventTrackingRepositoryImpl(builtInstance0,builtInstance1);
    return builtInstance;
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
