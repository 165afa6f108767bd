/*
 * Tells Toothpick how to build SCAutoCompleteEventTrackingRepositoryImpl. createInstance resolves
 * a tracker manager and an autocomplete usage event factory from the root scope and passes them to
 * the constructor. Because the type reports a scope annotation and a singleton annotation and
 * targets the root scope, Toothpick keeps one shared instance there instead of building one per
 * request.
 */
package com.stepstone.base.core.autocomplete.data.repository;

import com.stepstone.base.core.autocomplete.utils.analytics.command.event.factory.SCAutoCompleteUsageEventFactory;
import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCAutoCompleteEventTrackingRepositoryImpl__Factory implements Factory<SCAutoCompleteEventTrackingRepositoryImpl> {

  @Override
  public SCAutoCompleteEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager scTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    SCAutoCompleteUsageEventFactory scAutoCompleteUsageEventFactory = targetScope.getInstance(SCAutoCompleteUsageEventFactory.class);
    return new SCAutoCompleteEventTrackingRepositoryImpl(scTrackerManager, scAutoCompleteUsageEventFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Uses the root scope, not the caller's, so the single instance is held at root level and both
    // dependencies must be bound there.
    return scope.getRootScope();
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

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
