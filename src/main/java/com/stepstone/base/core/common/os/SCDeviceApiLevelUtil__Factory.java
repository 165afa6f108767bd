/*
 * Provides SCDeviceApiLevelUtil to Toothpick via its no-argument constructor, flagged as a
 * root-scoped singleton; the CurrencyProvider and SCLocationServicesChecker factories in this
 * package both draw it from that root scope.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a Toothpick factory for {@link SCDeviceApiLevelUtil}.
 */
public final class SCDeviceApiLevelUtil__Factory implements Factory<SCDeviceApiLevelUtil> {
  /**
   * The scope argument is unused because the class takes no constructor arguments.
   */
  @Override
  public SCDeviceApiLevelUtil createInstance(Scope scope) {
    return new SCDeviceApiLevelUtil();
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
