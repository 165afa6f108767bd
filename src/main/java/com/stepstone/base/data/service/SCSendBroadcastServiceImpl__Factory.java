/*
 * Builds the broadcast sending service for Toothpick from the Application and the Android objects
 * factory, both taken from the root scope.
 */
package com.stepstone.base.data.service;

import android.app.Application;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSendBroadcastServiceImpl__Factory implements Factory<SCSendBroadcastServiceImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSendBroadcastServiceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application applicationInstance = targetScope.getInstance(Application.class);
    SCAndroidObjectsFactory sCAndroidObjectsFactoryInstance = targetScope.getInstance(SCAndroidObjectsFactory.class);
    return new SCSendBroadcastServiceImpl(applicationInstance, sCAndroidObjectsFactoryInstance);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root target scope and the singleton and scope flags together mean every injection site
    // shares one instance. The login listener factory differs: it takes the same two dependencies
    // but builds a new object per request in the caller's scope.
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
