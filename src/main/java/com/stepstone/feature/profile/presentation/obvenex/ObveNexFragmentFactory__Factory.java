/*
 * Supplies ObveNexFragmentFactory instances to a Toothpick scope by calling the no-argument
 * constructor, with no dependencies looked up.
 */
package com.stepstone.feature.profile.presentation.obvenex;

import toothpick.Factory;
import toothpick.Scope;

public final class ObveNexFragmentFactory__Factory implements Factory<ObveNexFragmentFactory> {
  @Override
  public ObveNexFragmentFactory createInstance(Scope scope) {
    // The singleton and scope flags below are false, so each lookup yields a new instance instead
    // of one cached in the scope.
    ObveNexFragmentFactory instance = new ObveNexFragmentFactory();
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
