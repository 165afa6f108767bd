/*
 * Creates SCBaseListingParameterProvider for Toothpick through its no-argument constructor and
 * marks it as a root-scope singleton that is never released.
 */
package com.stepstone.base.network.request.parameterprovider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBaseListingParameterProvider__Factory implements Factory<com.stepstone.base.network.request.parameterprovider.SCBaseListingParameterProvider> {
  @Override
  public com.stepstone.base.network.request.parameterprovider.SCBaseListingParameterProvider createInstance(Scope scope) {
    // The scope argument is ignored because nothing needs resolving. The root target scope still
    // decides where Toothpick caches the single instance.
    return new com.stepstone.base.network.request.parameterprovider.SCBaseListingParameterProvider();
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
