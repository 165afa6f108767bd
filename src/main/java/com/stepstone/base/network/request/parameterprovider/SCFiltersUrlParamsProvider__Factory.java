/*
 * Creates SCFiltersUrlParamsProvider for Toothpick through its no-argument constructor and marks
 * it as a singleton held in the root scope.
 */
package com.stepstone.base.network.request.parameterprovider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFiltersUrlParamsProvider__Factory implements Factory<com.stepstone.base.network.request.parameterprovider.SCFiltersUrlParamsProvider> {
  @Override
  public com.stepstone.base.network.request.parameterprovider.SCFiltersUrlParamsProvider createInstance(Scope scope) {
    // No lookups happen here, so the scope is unused. Caching in the root scope comes only from
    // the flag methods below.
    return new com.stepstone.base.network.request.parameterprovider.SCFiltersUrlParamsProvider();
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
}
