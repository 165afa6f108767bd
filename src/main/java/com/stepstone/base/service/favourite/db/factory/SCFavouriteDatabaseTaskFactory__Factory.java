/*
 * Toothpick factory for SCFavouriteDatabaseTaskFactory. The class has no injected members, so
 * createInstance just calls the constructor and never uses the scope argument.
 */
package com.stepstone.base.service.favourite.db.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFavouriteDatabaseTaskFactory__Factory implements Factory<SCFavouriteDatabaseTaskFactory> {
  @Override
  public SCFavouriteDatabaseTaskFactory createInstance(Scope scope) {
    SCFavouriteDatabaseTaskFactory scFavouriteDatabaseTaskFactory = new SCFavouriteDatabaseTaskFactory();
    return scFavouriteDatabaseTaskFactory;
  }

  /**
   * Returns the root scope, matching the singleton flags below, so the instance belongs to the
   * application-wide scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
