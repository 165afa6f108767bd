/*
 * Builds an SCShareIntentProvider for Toothpick from the Application and an Android objects
 * factory taken from the root scope, and marks it scoped and singleton so one instance is shared
 * by every scope under the root.
 */
package com.stepstone.feature.listingscreen.util;

import android.app.Application;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCShareIntentProvider__Factory implements Factory<SCShareIntentProvider> {

  @Override
  public SCShareIntentProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // It depends on the Application rather than an Activity, so it can live in the root scope and
    // still be reached from screen-level objects such as SCListingShareNavigator, whose lookups
    // climb to the root.
    Application application = targetScope.getInstance(Application.class);
    SCAndroidObjectsFactory sCAndroidObjectsFactory = targetScope.getInstance(SCAndroidObjectsFactory.class);
    return new SCShareIntentProvider(application, sCAndroidObjectsFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
