/*
 * Supplies Toothpick with a recipe for SCAutoCompletePageViewTrackingRepositoryImpl, taking the
 * tracker manager and the page view factory from the root scope in constructor order. The scope
 * and singleton flags return true and the target scope is the root, so Toothpick creates it once
 * and hands the same instance to every later request.
 */
package com.stepstone.base.core.autocomplete.data.repository;

import com.stepstone.base.core.autocomplete.utils.analytics.command.pageview.factory.SCAutoCompletePageViewFactory;
import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCAutoCompletePageViewTrackingRepositoryImpl__Factory implements Factory<SCAutoCompletePageViewTrackingRepositoryImpl> {

  @Override
  public SCAutoCompletePageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager scTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    SCAutoCompletePageViewFactory scAutoCompletePageViewFactory = targetScope.getInstance(SCAutoCompletePageViewFactory.class);
    return new SCAutoCompletePageViewTrackingRepositoryImpl(scTrackerManager, scAutoCompletePageViewFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the root scope means both dependencies must be bound there; a binding made
    // only in a child scope would not be seen.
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
