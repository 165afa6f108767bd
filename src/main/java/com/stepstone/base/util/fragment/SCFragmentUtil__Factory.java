/*
 * Toothpick factory that creates SCFragmentUtil, which needs no dependencies. With the root target
 * scope and the singleton and scope flags, one instance lives at the root and is shared, including
 * with the lookup in SCActivityScopedFragmentUtil__Factory.
 */
package com.stepstone.base.util.fragment;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCFragmentUtil__Factory implements Factory<SCFragmentUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFragmentUtil createInstance(Scope scope) {
    return new SCFragmentUtil();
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
  public boolean hasProvidesSingletonAnnotation() {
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
}
