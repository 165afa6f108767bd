/*
 * Supplies Toothpick with SCSkillsEventTrackingRepositoryImpl instances, resolving an
 * SCTrackerManager and an SCSkillsEventFactory from the root scope and handing both to the
 * constructor.
 */
package com.stepstone.feature.skills.data.service;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.skills.util.analytics.command.event.factory.SCSkillsEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsEventTrackingRepositoryImpl__Factory implements Factory<SCSkillsEventTrackingRepositoryImpl> {
  @Override
  public SCSkillsEventTrackingRepositoryImpl createInstance(Scope scope) {
    // Resolution happens in the root scope even when a child scope asks, so the instance only ever
    // sees root-level bindings.
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    SCSkillsEventFactory sCSkillsEventFactory = targetScope.getInstance(com.stepstone.feature.skills.util.analytics.command.event.factory.SCSkillsEventFactory.class);
    return new SCSkillsEventTrackingRepositoryImpl(sCTrackerManager, sCSkillsEventFactory);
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
    // True together with the scope flag means Toothpick keeps one instance in the root scope
    // instead of calling createInstance on every request.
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
