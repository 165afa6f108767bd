/*
 * Tells Toothpick to build an SCContentListItemsWrapper with its no-argument constructor in the
 * requesting scope.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.wrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCContentListItemsWrapper__Factory implements Factory<SCContentListItemsWrapper> {
  @Override
  public SCContentListItemsWrapper createInstance(Scope scope) {
    return new SCContentListItemsWrapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With this flag and the singleton flag false, no instance is cached, so every injection
    // point, such as each ContentItemAdapter, receives its own wrapper.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
