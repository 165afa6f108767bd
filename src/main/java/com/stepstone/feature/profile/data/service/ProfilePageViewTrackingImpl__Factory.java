/*
 * Builds the one ProfilePageViewTrackingImpl kept by Toothpick, resolving SCTrackerManager and
 * SCPageViewFactory and handing them to the constructor in that order. The root target scope and
 * the true singleton flag together make every scope below the root share that instance.
 */
package com.stepstone.feature.profile.data.service;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfilePageViewTrackingImpl__Factory implements Factory<ProfilePageViewTrackingImpl> {
  @Override
  public ProfilePageViewTrackingImpl createInstance(Scope scope) {
    // Lookups go to the root scope, not the caller's, so a child scope's own bindings for these
    // types are not consulted.
    Scope toothpick_injector = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = toothpick_injector.getInstance(SCTrackerManager.class);
    SCPageViewFactory sCPageViewFactory = toothpick_injector.getInstance(SCPageViewFactory.class);
    ProfilePageViewTrackingImpl profilePageViewTrackingImpl = new ProfilePageViewTrackingImpl(sCTrackerManager, sCPageViewFactory);
    return profilePageViewTrackingImpl;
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
