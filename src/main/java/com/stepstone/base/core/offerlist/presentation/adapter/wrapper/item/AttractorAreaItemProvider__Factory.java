/*
 * Builds AttractorAreaItemProvider with its no-argument constructor and registers it as a
 * singleton in the root scope. Every scope in the tree therefore resolves to the same provider
 * instance.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item;

import toothpick.Factory;
import toothpick.Scope;

public final class AttractorAreaItemProvider__Factory implements Factory<com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.AttractorAreaItemProvider> {
  @Override
  public AttractorAreaItemProvider createInstance(Scope scope) {
    return new AttractorAreaItemProvider();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is chosen so the cached provider is not tied to the lifetime of the screen or
    // child scope that happened to request it first.
    return scope.getRootScope();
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
  public boolean hasSingletonAnnotation() {
    return true;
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
