/*
 * Toothpick factory that builds SCEventBusProvider with its no-argument constructor and reports it
 * as a scoped singleton, so the injector keeps a single provider in the root scope.
 */
package com.stepstone.base.common.event;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEventBusProvider__Factory implements Factory<SCEventBusProvider> {
  @Override
  public SCEventBusProvider createInstance(Scope scope) {
    return new SCEventBusProvider();
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Resolves to the root of whatever scope is passed in, so requests from child scopes share the
    // root's instance.
    return rootScope.getRootScope();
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
