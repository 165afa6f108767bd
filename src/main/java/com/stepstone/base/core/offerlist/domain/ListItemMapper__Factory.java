/*
 * Lets Toothpick build a ListItemMapper with its no-argument constructor in the requesting scope,
 * without caching it.
 */
package com.stepstone.base.core.offerlist.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class ListItemMapper__Factory implements Factory<ListItemMapper> {
  @Override
  public ListItemMapper createInstance(Scope scope) {
    return new ListItemMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned unchanged and no scope flag is set, so the mapper has no home
    // scope of its own and each lookup yields a fresh one.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
