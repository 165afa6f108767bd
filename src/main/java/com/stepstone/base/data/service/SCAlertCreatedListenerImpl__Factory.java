/*
 * Supplies SCAlertCreatedListenerImpl to Toothpick by pulling the Application and the Android
 * objects factory from the requesting scope and passing both to the constructor. All annotation
 * flags are false and the target is the caller's own scope, so no instance is cached and each
 * injection gets a new listener.
 */
package com.stepstone.base.data.service;

import android.app.Application;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCAlertCreatedListenerImpl__Factory implements Factory<SCAlertCreatedListenerImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAlertCreatedListenerImpl createInstance(Scope scope) {
    SCAlertCreatedListenerImpl builtInstance;
    Scope targetScope = getTargetScope(scope);
      // Application is looked up by its class like any other binding, from the caller's scope or
      // its parents.
      Application builtInstance0 = (Application) targetScope.getInstance(Application.class);
      SCAndroidObjectsFactory builtInstance1 = (SCAndroidObjectsFactory) targetScope.getInstance(SCAndroidObjectsFactory.class);
    builtInstance = new SCAlertCreatedListenerImpl(builtInstance0,builtInstance1);
    return builtInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
