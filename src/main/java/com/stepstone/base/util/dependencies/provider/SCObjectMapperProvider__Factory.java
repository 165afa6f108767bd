/*
 * Toothpick factory that creates SCObjectMapperProvider with its no-argument constructor and marks
 * it as a singleton bound to the root scope, so every scope below shares one instance.
 */
package com.stepstone.base.util.dependencies.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCObjectMapperProvider__Factory implements Factory<SCObjectMapperProvider> {
  @Override
  public SCObjectMapperProvider createInstance(Scope scope) {
    return new SCObjectMapperProvider();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is the target whatever scope the request came from.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
