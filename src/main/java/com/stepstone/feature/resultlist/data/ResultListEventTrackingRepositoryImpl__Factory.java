/*
 * Builds ResultListEventTrackingRepositoryImpl for Toothpick from an SCEventFactory and an
 * SCTrackerManager. Both are looked up in the requesting scope, because getTargetScope returns it
 * unchanged. They are passed to the constructor with the event factory first. All annotation flags
 * are false, so the result is neither scope-bound nor declared a singleton.
 */
package com.stepstone.feature.resultlist.data;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ResultListEventTrackingRepositoryImpl__Factory implements Factory<ResultListEventTrackingRepositoryImpl> {
  @Override
  public ResultListEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope scope2 = getTargetScope(scope);
    SCEventFactory SCEventFactory = scope2.getInstance(SCEventFactory.class);
    SCTrackerManager SCTrackerManager = scope2.getInstance(SCTrackerManager.class);
    return new ResultListEventTrackingRepositoryImpl(SCEventFactory, SCTrackerManager);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
