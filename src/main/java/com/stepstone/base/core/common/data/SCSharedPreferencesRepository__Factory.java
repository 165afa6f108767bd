/*
 * Builds SCSharedPreferencesRepository for Toothpick: createInstance looks up the Application and
 * SCAndroidObjectsFactory in the root scope and hands both to the constructor in that order. The
 * remaining methods report a scoped singleton that is not releasable, so the instance is made once
 * and kept in the root scope.
 */
package com.stepstone.base.core.common.data;

import android.app.Application;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a Toothpick factory for {@link SCSharedPreferencesRepository}.
 */
public final class SCSharedPreferencesRepository__Factory implements Factory<SCSharedPreferencesRepository> {
  @Override
  public SCSharedPreferencesRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCAndroidObjectsFactory scAndroidObjectsFactory = targetScope.getInstance(SCAndroidObjectsFactory.class);
    return new SCSharedPreferencesRepository(application, scAndroidObjectsFactory);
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
  public boolean hasReleasableAnnotation() {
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

  /**
   * Answers the root scope whatever scope is passed in, which both anchors the singleton there and
   * decides where createInstance reads its dependencies.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
