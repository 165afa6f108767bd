/*
 * Toothpick factory for SCFavouritesServiceConnectorFactory that builds it with its no-argument
 * constructor and injects no members.
 */
package com.stepstone.base.service.favourite.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFavouritesServiceConnectorFactory__Factory implements Factory<SCFavouritesServiceConnectorFactory> {
  @Override
  public SCFavouritesServiceConnectorFactory createInstance(Scope scope) {
    SCFavouritesServiceConnectorFactory scFavouritesServiceConnectorFactory = new SCFavouritesServiceConnectorFactory();
    return scFavouritesServiceConnectorFactory;
  }

  /**
   * Keeps the caller's scope instead of climbing to the root, since the class carries no scope
   * annotation.
   */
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

  /**
   * Every flag is false, so nothing here binds the instance to a scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
