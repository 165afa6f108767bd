/*
 * Lets Toothpick build SCHomeIntentFactoryImpl through its no-argument constructor, without
 * reading anything from the scope, and reports no scope, singleton or releasable annotation.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCHomeIntentFactoryImpl__Factory implements Factory<SCHomeIntentFactoryImpl> {
  @Override
  public SCHomeIntentFactoryImpl createInstance(Scope scope) {
    return new SCHomeIntentFactoryImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged ties the instance to whichever scope asked for it.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
