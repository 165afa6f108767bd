/*
 * Creates SCNoHeaderListingParameterProvider for Toothpick through its no-argument constructor and
 * marks it as a singleton kept in the root scope and never released.
 */
package com.stepstone.base.network.request.parameterprovider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCNoHeaderListingParameterProvider__Factory implements Factory<com.stepstone.base.network.request.parameterprovider.SCNoHeaderListingParameterProvider> {
  @Override
  public com.stepstone.base.network.request.parameterprovider.SCNoHeaderListingParameterProvider createInstance(
      Scope scope) {
    // The scope parameter goes unused because there are no dependencies. The flags alone make
    // Toothpick store this one instance at the root.
    return new com.stepstone.base.network.request.parameterprovider.SCNoHeaderListingParameterProvider();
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
