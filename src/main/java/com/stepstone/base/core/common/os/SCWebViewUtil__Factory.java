/*
 * Supplies SCWebViewUtil to Toothpick using its no-argument constructor, declared as a
 * non-releasable singleton living in the root scope.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a Toothpick factory for {@link SCWebViewUtil}.
 */
public final class SCWebViewUtil__Factory implements Factory<SCWebViewUtil> {
  /**
   * The scope is not read, since SCWebViewUtil needs no injected dependencies.
   */
  @Override
  public SCWebViewUtil createInstance(Scope scope) {
    return new SCWebViewUtil();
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
