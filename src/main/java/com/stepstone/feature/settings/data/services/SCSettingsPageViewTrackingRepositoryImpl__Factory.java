/*
 * Builds the settings page-view tracking repository for injection, passing it the tracker manager
 * and the settings page-view factory. Like the event repository, it is resolved in the root scope
 * and flagged as a scoped singleton, so a single instance serves the whole scope tree.
 */
package com.stepstone.feature.settings.data.services;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.settings.util.analytics.command.pageview.factory.SCSettingsPageViewFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsPageViewTrackingRepositoryImpl__Factory implements Factory<SCSettingsPageViewTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSettingsPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope scope0 = getTargetScope(scope);
    // The arguments are looked up in constructor parameter order; a change to that signature must
    // be mirrored here.
    return new SCSettingsPageViewTrackingRepositoryImpl(scope0.getInstance(SCTrackerManager.class), scope0.getInstance(SCSettingsPageViewFactory.class));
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
}
