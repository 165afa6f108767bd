/*
 * Toothpick factory that builds one SCCommonBroadcastDispatcher per ScreenScope. createInstance
 * first moves to the ScreenScope parent of the requesting scope through getTargetScope. It then
 * pulls the Activity, SCAndroidObjectsFactory and SCDispatcherFactory from that scope and passes
 * them to the constructor. The flags mark the result as a scoped singleton that is not releasable.
 */
package com.stepstone.base.common.activity.notification;

import android.app.Activity;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCCommonBroadcastDispatcher__Factory implements Factory<SCCommonBroadcastDispatcher> {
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

  @Override
  public SCCommonBroadcastDispatcher createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity param1 = targetScope.getInstance(Activity.class);
    SCAndroidObjectsFactory param2 = targetScope.getInstance(SCAndroidObjectsFactory.class);
    SCDispatcherFactory param3 = targetScope.getInstance(SCDispatcherFactory.class);
    return new SCCommonBroadcastDispatcher(param1, param2, param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the ScreenScope parent rather than the caller's scope makes every injection
    // point under one screen share this Activity-bound instance.
    return scope.getParentScope(ScreenScope.class);
  }
}
