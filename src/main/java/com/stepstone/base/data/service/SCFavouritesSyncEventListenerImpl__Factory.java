/*
 * Builds SCFavouritesSyncEventListenerImpl for Toothpick from the Application and
 * SCAndroidObjectsFactory found in the requesting scope. With all flags false nothing is cached.
 * Each injection therefore gets its own listener, with its own subject and registration flag, and
 * only that instance's subscribers see its events.
 */
package com.stepstone.base.data.service;

import android.app.Application;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCFavouritesSyncEventListenerImpl__Factory implements Factory<SCFavouritesSyncEventListenerImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFavouritesSyncEventListenerImpl createInstance(Scope scope) {
    SCFavouritesSyncEventListenerImpl builtInstance;
    // The caller's scope is used as it is, not its root.
    Scope targetScope = getTargetScope(scope);
      Application builtInstance0 = (Application) targetScope.getInstance(Application.class);
      SCAndroidObjectsFactory builtInstance1 = (SCAndroidObjectsFactory) targetScope.getInstance(SCAndroidObjectsFactory.class);
    // Argument order is Application then objects factory, matching the injected constructor.
    builtInstance = new SCFavouritesSyncEventListenerImpl(builtInstance0,builtInstance1);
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
