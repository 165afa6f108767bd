/*
 * Lets Toothpick build SCAlertApiUtil with a plain constructor call. Every annotation check
 * returns false, so each request gets a new instance and the scope passed in is used as given.
 */
package com.stepstone.base.api.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of SCAlertApiUtil (no dependencies, not scoped).
 */
public final class SCAlertApiUtil__Factory implements Factory<SCAlertApiUtil> {

  @Override
  public SCAlertApiUtil createInstance(Scope scope) {
    // The scope is ignored, since nothing needs to be injected.
    return new SCAlertApiUtil();
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
