/*
 * Creates SCFacebookFactory for Toothpick with its no-argument constructor. It is unscoped and not
 * a singleton, so each injection gets a new instance.
 */
package com.stepstone.base.core.assistedlogin.presentation.facebook;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFacebookFactory__Factory implements Factory<SCFacebookFactory> {
  @Override
  public SCFacebookFactory createInstance(Scope scope) {
    return new SCFacebookFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged binds the instance to whichever scope asked for it.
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
