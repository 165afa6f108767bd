/*
 * Creates the work-experience page-view tracking repository as an app-wide singleton. The target
 * is the root scope, and the tracker manager and page-view factory are fetched from it. Toothpick
 * is told that the class is scoped and a singleton, so the same instance serves every caller.
 */
package com.stepstone.feature.workexperience.data.repository;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkExperiencePageViewTrackingRepositoryImpl__Factory implements Factory<WorkExperiencePageViewTrackingRepositoryImpl> {
  @Override
  public WorkExperiencePageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both collaborators must be resolvable from the root scope. Bindings made only in a child
    // scope are not visible to this lookup.
    SCTrackerManager SCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    SCPageViewFactory SCPageViewFactory = targetScope.getInstance(SCPageViewFactory.class);
    return new WorkExperiencePageViewTrackingRepositoryImpl(SCTrackerManager, SCPageViewFactory);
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
  public boolean hasSingletonAnnotation() {
    return true;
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
}
