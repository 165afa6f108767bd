/*
 * Creates SCDeviceIdGenerator for Toothpick and marks it a root-scoped, non-releasable singleton,
 * so its constructor, and the main-thread task it posts, run once per root scope rather than per
 * injection.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a Toothpick factory for {@link SCDeviceIdGenerator}.
 */
public final class SCDeviceIdGenerator__Factory implements Factory<SCDeviceIdGenerator> {
  /**
   * No dependencies are resolved, so the scope is unused.
   */
  @Override
  public SCDeviceIdGenerator createInstance(Scope scope) {
    return new SCDeviceIdGenerator();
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
