/*
 * Creates SCSearchCriteriaParameterProvider for Toothpick from a single SCFiltersUrlParamsProvider
 * taken from the root scope. The flag methods mark the result as a root-scope singleton that is
 * never released.
 */
package com.stepstone.base.network.request.parameterprovider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSearchCriteriaParameterProvider__Factory implements Factory<com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider> {
  @Override
  public com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The SCFiltersUrlParamsProvider factory in this package also targets the root scope as a
    // singleton. With no overriding binding, this provider and any other injection point therefore
    // share the same filters instance.
    com.stepstone.base.network.request.parameterprovider.SCFiltersUrlParamsProvider scFiltersUrlParamsProvider = targetScope.getInstance(com.stepstone.base.network.request.parameterprovider.SCFiltersUrlParamsProvider.class);
    return new com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider(scFiltersUrlParamsProvider);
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
