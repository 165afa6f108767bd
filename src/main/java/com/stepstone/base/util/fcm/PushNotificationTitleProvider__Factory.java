/*
 * Builds the PushNotificationTitleProvider for Toothpick from the Application, SCTrackerManager
 * and SCResourcesRepository, and declares it a singleton in the root scope. Because getTargetScope
 * moves every lookup to the root, the three dependencies are resolved there even when injection is
 * requested from a child scope.
 */
package com.stepstone.base.util.fcm;

import android.app.Application;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.Factory;
import toothpick.Scope;

public final class PushNotificationTitleProvider__Factory implements Factory<PushNotificationTitleProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public PushNotificationTitleProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application param1 = targetScope.getInstance(Application.class);
    SCTrackerManager param2 = targetScope.getInstance(SCTrackerManager.class);
    SCResourcesRepository param3 = targetScope.getInstance(SCResourcesRepository.class);
    return new PushNotificationTitleProvider(param1
        , param2
        , param3
    );
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with hasScopeAnnotation returning true, this tells the injector to keep one
    // instance in the root scope and reuse it.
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
