/*
 * Builds an SCEducationAdapterItemListFactory for Toothpick using its no-argument constructor,
 * tied to the nearest enclosing ScreenScope scope; because the singleton and scope flags both
 * return true, that scope keeps one shared instance.
 */
package com.stepstone.feature.profile.presentation.education.adapter;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEducationAdapterItemListFactory__Factory implements Factory<SCEducationAdapterItemListFactory> {

  @SuppressWarnings("unchecked")
  @Override
  public SCEducationAdapterItemListFactory createInstance(Scope scope) {
    return new SCEducationAdapterItemListFactory();
  }

  /**
   * Walks up from the requesting scope to the one bound to ScreenScope, so child scopes below it
   * share that instance.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
  }

  /**
   * Together with hasScopeAnnotation returning true, this makes Toothpick cache the adapter in the
   * target scope.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
}
