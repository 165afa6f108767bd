/*
 * Creates the SCFavouriteChangeEventUtil singleton: the no-argument constructor runs first, then
 * the member injector fills the androidObjectsFactory field from the root scope. The true
 * singleton and scope flags keep that one instance in the root scope.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFavouriteChangeEventUtil__Factory implements Factory<com.stepstone.base.util.SCFavouriteChangeEventUtil> {
  private MemberInjector<com.stepstone.base.util.SCFavouriteChangeEventUtil> memberInjector = new com.stepstone.base.util.SCFavouriteChangeEventUtil__MemberInjector();

  @Override
  public com.stepstone.base.util.SCFavouriteChangeEventUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCFavouriteChangeEventUtil favouriteChangeEventUtil = new com.stepstone.base.util.SCFavouriteChangeEventUtil();
    // Injection must come before the return, since every builder method reads
    // androidObjectsFactory and would fail on an unset field.
    memberInjector.inject(favouriteChangeEventUtil, targetScope);
    return favouriteChangeEventUtil;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
