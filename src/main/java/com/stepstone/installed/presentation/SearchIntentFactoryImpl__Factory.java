/*
 * Lets Toothpick create SearchIntentFactoryImpl through its no-argument constructor, without
 * reading any dependency from the scope.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchIntentFactoryImpl__Factory implements Factory<SearchIntentFactoryImpl> {
  @Override
  public SearchIntentFactoryImpl createInstance(Scope scope) {
    return new SearchIntentFactoryImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope binds the instance to whichever scope requested it.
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
