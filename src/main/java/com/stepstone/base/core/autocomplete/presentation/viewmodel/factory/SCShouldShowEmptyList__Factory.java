/*
 * Creates the empty list strategy object for Toothpick with its no-argument constructor, resolving
 * nothing from the scope. The caller's scope is returned as the target and every flag is false, so
 * each request gets a new instance.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCShouldShowEmptyList__Factory implements Factory<SCShouldShowEmptyList> {
  @Override
  public SCShouldShowEmptyList createInstance(Scope scope) {
    // Differs from the default list factory only in the class it constructs.
    return new SCShouldShowEmptyList();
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
