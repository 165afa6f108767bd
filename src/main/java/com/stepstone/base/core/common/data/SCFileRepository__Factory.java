/*
 * Builds SCFileRepository instances for Toothpick, pulling the Application and
 * SCAndroidObjectsFactory from the root scope and passing them to the constructor in that order.
 * The flag methods report a singleton that carries a scope annotation and no releasable
 * annotation, so Toothpick can keep one instance bound in the root scope.
 */
package com.stepstone.base.core.common.data;

import android.app.Application;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a Toothpick factory for {@link SCFileRepository}.
 */
public final class SCFileRepository__Factory implements Factory<SCFileRepository> {
  @Override
  public SCFileRepository createInstance(Scope scope) {
    // Dependencies are looked up in the root scope, not the requesting scope, so bindings made
    // only in a child scope are not seen here.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCAndroidObjectsFactory scAndroidObjectsFactory = targetScope.getInstance(SCAndroidObjectsFactory.class);
    return new SCFileRepository(application, scAndroidObjectsFactory);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
