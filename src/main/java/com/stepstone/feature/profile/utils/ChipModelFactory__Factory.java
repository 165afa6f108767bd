/*
 * Builds a ChipModelFactory for Toothpick by taking an SCIdGenerator from the scope it is given
 * and passing it to the constructor. All five annotation flags return false, so no scope binding
 * or shared single instance is declared for the result.
 */
package com.stepstone.feature.profile.utils;

import toothpick.Factory;
import toothpick.Scope;

public final class ChipModelFactory__Factory implements Factory<com.stepstone.feature.profile.utils.ChipModelFactory> {
  @Override
  public com.stepstone.feature.profile.utils.ChipModelFactory createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so the generator is looked up in the requesting
    // scope itself.
    com.stepstone.base.core.common.SCIdGenerator sCIdGenerator = getTargetScope(scope).getInstance(com.stepstone.base.core.common.SCIdGenerator.class);
    return new com.stepstone.feature.profile.utils.ChipModelFactory(sCIdGenerator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
