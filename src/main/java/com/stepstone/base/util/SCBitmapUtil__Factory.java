/*
 * Creates SCBitmapUtil, which needs no dependencies. getTargetScope points to the root scope and
 * the singleton and scope flags are true, so Toothpick keeps a single instance there that every
 * child scope shares.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBitmapUtil__Factory implements Factory<com.stepstone.base.util.SCBitmapUtil> {
  @Override
  public com.stepstone.base.util.SCBitmapUtil createInstance(Scope scope) {
    return new com.stepstone.base.util.SCBitmapUtil();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
