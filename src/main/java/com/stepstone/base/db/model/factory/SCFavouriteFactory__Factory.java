/*
 * Tells Toothpick how to build SCFavouriteFactory. It calls the no-argument constructor and binds
 * the result to the root scope. Because the singleton flag is set, one instance serves every child
 * scope.
 */
package com.stepstone.base.db.model.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFavouriteFactory__Factory implements Factory<SCFavouriteFactory> {
  @Override
  public SCFavouriteFactory createInstance(Scope scope) {
    return new SCFavouriteFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasSingletonAnnotation() {
    // Reporting true lets Toothpick keep the first instance in the target scope and return it on
    // later requests.
    return true;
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
