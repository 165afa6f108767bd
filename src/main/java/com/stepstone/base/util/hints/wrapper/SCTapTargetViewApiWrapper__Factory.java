/*
 * Toothpick factory that creates SCTapTargetViewApiWrapper with its no-argument constructor. It is
 * bound in the root scope with the singleton and scope flags, so the instance
 * SCContextualHintsUtil__Factory resolves is the one shared across the app.
 */
package com.stepstone.base.util.hints.wrapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCTapTargetViewApiWrapper__Factory implements Factory<SCTapTargetViewApiWrapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCTapTargetViewApiWrapper createInstance(Scope scope) {
    return new SCTapTargetViewApiWrapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Targeting the root keeps the wrapper independent of any screen or activity scope.
    return scope.getRootScope();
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
