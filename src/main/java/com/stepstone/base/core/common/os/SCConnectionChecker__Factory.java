/*
 * Builds SCConnectionChecker for Toothpick from the Application and SCAndroidObjectsFactory held
 * in the root scope. The flag methods describe a scoped singleton that is not releasable, so once
 * created the checker is shared by every scope below the root.
 */
package com.stepstone.base.core.common.os;

import android.app.Application;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a Toothpick factory for {@link SCConnectionChecker}.
 */
public final class SCConnectionChecker__Factory implements Factory<SCConnectionChecker> {
  @Override
  public SCConnectionChecker createInstance(Scope scope) {
    // The target scope is computed first so that both lookups below read from the root, even when
    // a child scope requested the checker.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCAndroidObjectsFactory scAndroidObjectsFactory = targetScope.getInstance(SCAndroidObjectsFactory.class);
    return new SCConnectionChecker(application, scAndroidObjectsFactory);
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
