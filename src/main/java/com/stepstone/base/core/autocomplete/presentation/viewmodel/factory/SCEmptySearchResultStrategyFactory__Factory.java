/*
 * Supplies the empty search result strategy factory to Toothpick by plain construction, needing
 * nothing from the scope. No annotation flag is set, so each request, such as the one from the
 * autocomplete fragment view model factory, returns a fresh object.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEmptySearchResultStrategyFactory__Factory implements Factory<SCEmptySearchResultStrategyFactory> {
  @Override
  public SCEmptySearchResultStrategyFactory createInstance(Scope scope) {
    return new SCEmptySearchResultStrategyFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is kept as the target because nothing is cached.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
