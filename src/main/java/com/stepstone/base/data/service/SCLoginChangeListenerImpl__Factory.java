/*
 * Creates the login change listener for Toothpick from the Application and the Android objects
 * factory.
 */
package com.stepstone.base.data.service;

import android.app.Application;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoginChangeListenerImpl__Factory implements Factory<SCLoginChangeListenerImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCLoginChangeListenerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application applicationInstance = targetScope.getInstance(Application.class);
    SCAndroidObjectsFactory sCAndroidObjectsFactoryInstance = targetScope.getInstance(SCAndroidObjectsFactory.class);
    return new SCLoginChangeListenerImpl(applicationInstance, sCAndroidObjectsFactoryInstance);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // This returns the given scope, and no singleton or scope flag is set, so each injection
    // builds a new listener with its own receiver and subject. A subscriber gets broadcasts only
    // while that listener's receiver is registered.
    return scope;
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
}
