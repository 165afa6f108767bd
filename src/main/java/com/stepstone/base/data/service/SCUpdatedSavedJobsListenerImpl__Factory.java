/*
 * Creates the updated saved jobs listener for Toothpick from the Application, the Android objects
 * factory and the favourite change event helper.
 */
package com.stepstone.base.data.service;

import android.app.Application;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdatedSavedJobsListenerImpl__Factory implements Factory<SCUpdatedSavedJobsListenerImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCUpdatedSavedJobsListenerImpl createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so the three dependencies resolve there or
    // in its parents.
    Scope targetScope = getTargetScope(scope);
    Application applicationInstance = targetScope.getInstance(Application.class);
    SCAndroidObjectsFactory sCAndroidObjectsFactoryInstance = targetScope.getInstance(SCAndroidObjectsFactory.class);
    SCFavouriteChangeEventUtil sCFavouriteChangeEventUtilInstance = targetScope.getInstance(SCFavouriteChangeEventUtil.class);
    return new SCUpdatedSavedJobsListenerImpl(applicationInstance, sCAndroidObjectsFactoryInstance, sCFavouriteChangeEventUtilInstance);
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
  public boolean hasSingletonAnnotation() {
    // With no singleton or scope flag, each injection gets a fresh listener, so state held by one
    // instance is not shared with listeners created elsewhere.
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
