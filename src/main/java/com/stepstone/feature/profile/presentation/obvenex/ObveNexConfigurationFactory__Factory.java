/*
 * Toothpick factory that builds a fresh ObveNexConfigurationFactory by calling its no-argument
 * constructor, so it needs nothing from the scope.
 */
package com.stepstone.feature.profile.presentation.obvenex;

import toothpick.Factory;
import toothpick.Scope;

public final class ObveNexConfigurationFactory__Factory implements Factory<ObveNexConfigurationFactory> {
  @Override
  public ObveNexConfigurationFactory createInstance(Scope scope) {
    // Each call constructs a new object, and Toothpick keeps no shared instance because every
    // annotation flag below returns false.
    ObveNexConfigurationFactory instance = new ObveNexConfigurationFactory();
    return instance;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
