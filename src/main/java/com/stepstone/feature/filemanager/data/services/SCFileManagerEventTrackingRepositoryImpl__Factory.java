/*
 * Builds the file-manager event tracking repository from a tracker manager and an event factory,
 * creating a new instance each time because it has no singleton or scope flag.
 */
package com.stepstone.feature.filemanager.data.services;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.filemanager.util.analytics.command.event.factory.SCFileManagerEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerEventTrackingRepositoryImpl__Factory implements Factory<SCFileManagerEventTrackingRepositoryImpl> {
  @Override
  public SCFileManagerEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager trackerManager = targetScope.getInstance(SCTrackerManager.class);
    SCFileManagerEventFactory fileManagerEventFactory = targetScope.getInstance(SCFileManagerEventFactory.class);
    // The tracker manager is passed first and the event factory second, matching the constructor.
    return new SCFileManagerEventTrackingRepositoryImpl(trackerManager, fileManagerEventFactory);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups happen in the requesting scope, so whatever tracker manager that scope binds is the
    // one injected.
    return scope;
  }
}
