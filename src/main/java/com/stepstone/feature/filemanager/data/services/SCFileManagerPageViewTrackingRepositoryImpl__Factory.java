/*
 * Builds the page-view tracking repository from a tracker manager and a page-view factory. Unlike
 * the event tracking factory beside it, this one is a root-scoped singleton, so all callers share
 * one instance.
 */
package com.stepstone.feature.filemanager.data.services;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.filemanager.util.analytics.command.pageview.factory.SCFileManagerPageViewFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerPageViewTrackingRepositoryImpl__Factory implements Factory<SCFileManagerPageViewTrackingRepositoryImpl> {
  @Override
  public SCFileManagerPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    // Because the target scope is the root, the tracker manager and page-view factory are looked
    // up there, and bindings made only in child scopes are not used.
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager trackerManager = targetScope.getInstance(SCTrackerManager.class);
    SCFileManagerPageViewFactory fileManagerPageViewFactory = targetScope.getInstance(SCFileManagerPageViewFactory.class);
    return new SCFileManagerPageViewTrackingRepositoryImpl(trackerManager, fileManagerPageViewFactory);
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
    // When this is true and the target is the root scope, Toothpick stores the single cached
    // instance at the root.
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
