/*
 * Provides ListingFragmentInstanceFactoryImpl objects to Toothpick by resolving an
 * SCActivityScopedFragmentUtil from the requesting scope and handing it to the constructor. Every
 * annotation query returns false, so the scope builds a new instance on each lookup instead of
 * storing one.
 */
package com.stepstone.base.core.singlelisting.presentation.view.factory;

import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingFragmentInstanceFactoryImpl__Factory implements Factory<ListingFragmentInstanceFactoryImpl> {
  @Override
  public ListingFragmentInstanceFactoryImpl createInstance(Scope scope) {
    // If the util cannot be resolved, the exception leaves createInstance before any instance is
    // made.
    SCActivityScopedFragmentUtil sCActivityScopedFragmentUtil = getTargetScope(scope).getInstance(SCActivityScopedFragmentUtil.class);
    ListingFragmentInstanceFactoryImpl target = new ListingFragmentInstanceFactoryImpl(sCActivityScopedFragmentUtil);
    return target;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
