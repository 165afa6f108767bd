/*
 * Creates SCSoftKeyboardUtil for Toothpick, passing the Application found in the root scope to its
 * constructor. The flags describe a root-scoped singleton without a releasable annotation, so all
 * scopes share one instance.
 */
package com.stepstone.base.core.common.os;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a Toothpick factory for {@link SCSoftKeyboardUtil}.
 */
public final class SCSoftKeyboardUtil__Factory implements Factory<SCSoftKeyboardUtil> {
  @Override
  public SCSoftKeyboardUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new SCSoftKeyboardUtil(application);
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
   * Returning the root keeps both the dependency lookup and the cached instance at the top of the
   * scope tree.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
