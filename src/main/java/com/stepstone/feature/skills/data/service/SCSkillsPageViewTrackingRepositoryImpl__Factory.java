/*
 * Supplies Toothpick with SCSkillsPageViewTrackingRepositoryImpl instances, wiring an
 * SCTrackerManager and an SCSkillsPageViewFactory taken from the root scope into the constructor;
 * it mirrors the event-tracking factory except for the second dependency.
 */
package com.stepstone.feature.skills.data.service;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.skills.util.analytics.command.pageview.factory.SCSkillsPageViewFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsPageViewTrackingRepositoryImpl__Factory implements Factory<SCSkillsPageViewTrackingRepositoryImpl> {
  @Override
  public SCSkillsPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    // getTargetScope returns the root scope, so both lookups ignore any bindings added by the
    // child scope that made the request.
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    SCSkillsPageViewFactory sCSkillsPageViewFactory = targetScope.getInstance(com.stepstone.feature.skills.util.analytics.command.pageview.factory.SCSkillsPageViewFactory.class);
    return new SCSkillsPageViewTrackingRepositoryImpl(sCTrackerManager, sCSkillsPageViewFactory);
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Marked singleton and scoped, so the root scope caches the first instance and later
    // injections reuse it.
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
