/*
 * Toothpick factory that builds SCFavouritesBinderFactory with a plain constructor and then fills
 * its fields through the member injector, resolving them from the root scope.
 */
package com.stepstone.base.service.favourite;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFavouritesBinderFactory__Factory implements Factory<SCFavouritesBinderFactory> {
  private MemberInjector<SCFavouritesBinderFactory> memberInjector = new SCFavouritesBinderFactory__MemberInjector();

  @Override
  public SCFavouritesBinderFactory createInstance(Scope scope) {
    // Dependencies come from the root scope rather than the caller's scope, so the Application is
    // looked up where the singleton lives.
    Scope scope2 = getTargetScope(scope);
    SCFavouritesBinderFactory scFavouritesBinderFactory = new SCFavouritesBinderFactory();
    memberInjector.inject(scFavouritesBinderFactory, scope2);
    return scFavouritesBinderFactory;
  }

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
