package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCTimeUtil, written with the class (no annotation processor runs): one
 * shared instance in the root scope.
 */
public final class SCTimeUtil__Factory implements Factory<SCTimeUtil> {
  @Override
  public SCTimeUtil createInstance(Scope scope) {
    return new SCTimeUtil();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
