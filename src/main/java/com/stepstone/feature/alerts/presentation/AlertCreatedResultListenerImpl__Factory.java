/*
 * Creates an AlertCreatedResultListenerImpl by pulling haptic feedback, the Application, the
 * Android objects factory and the sync job from the requesting scope, in the constructor's
 * parameter order. Nothing is cached: with all flags false, each injection gets a new listener.
 */
package com.stepstone.feature.alerts.presentation;

import app.sync.schedule.SyncJob;

import android.app.Application;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.util.HapticFeedback;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AlertCreatedResultListenerImpl__Factory implements Factory<AlertCreatedResultListenerImpl> {
  @Override public AlertCreatedResultListenerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If any of these four lookups has no binding, creation stops here before the constructor is
    // called.
    HapticFeedback hapticFeedback = targetScope.getInstance(HapticFeedback.class);
    Application app = targetScope.getInstance(Application.class);
    SCAndroidObjectsFactory androidObjectsFactory = targetScope.getInstance(SCAndroidObjectsFactory.class);
    SyncJob syncJob = targetScope.getInstance(SyncJob.class);
    return new AlertCreatedResultListenerImpl(hapticFeedback, app, androidObjectsFactory, syncJob);
  }

  @Override public boolean hasReleasableAnnotation() { return false; }

  @Override public boolean hasSingletonAnnotation() { return false; }

  @Override public boolean hasScopeAnnotation() { return false; }

  @Override public boolean hasProvidesSingletonAnnotation() { return false; }

  @Override public boolean hasProvidesReleasableAnnotation() { return false; }

  /**
   * Lookups run against the caller's scope, so its bindings take precedence over those of its
   * parents.
   */
  @Override public Scope getTargetScope(Scope scope) {
      return scope;
  }
}
