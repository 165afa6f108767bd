package com.stepstone.base.util.text;

import toothpick.Factory;
import toothpick.Scope;

/**
 * SpannableUtil takes no dependencies, so createInstance just calls the no-argument constructor.
 * The target is the root scope and both the singleton and scope flags are true, so the injector
 * keeps one instance at the root, shared with every child scope.
 */
public final class SpannableUtil__Factory implements Factory<com.stepstone.base.util.text.SpannableUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.util.text.SpannableUtil createInstance(Scope scope) {
    return new com.stepstone.base.util.text.SpannableUtil();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
