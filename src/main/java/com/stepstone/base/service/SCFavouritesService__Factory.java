/*
 * Creates a new SCFavouritesService on every request, since the singleton and scope flags are all
 * false. It then runs SCFavouritesService__MemberInjector on the new object to fill its injected
 * fields. getTargetScope returns the scope it is given, so dependencies resolve from wherever the
 * request was made.
 */
package com.stepstone.base.service;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFavouritesService__Factory implements Factory<SCFavouritesService> {
  private MemberInjector<SCFavouritesService> memberInjector = new SCFavouritesService__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCFavouritesService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFavouritesService scFavouritesService = new SCFavouritesService();
    memberInjector.inject(scFavouritesService, targetScope);
    return scFavouritesService;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
