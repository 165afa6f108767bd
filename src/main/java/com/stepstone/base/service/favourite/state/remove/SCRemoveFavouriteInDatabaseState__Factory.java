/*
 * Toothpick factory for SCRemoveFavouriteInDatabaseState. It constructs a new state per
 * createInstance call and passes it to the member injector, which sets its four dependencies. All
 * annotation queries report false, so no scope, singleton or releasable behaviour is attached to
 * the created instances.
 */
package com.stepstone.base.service.favourite.state.remove;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRemoveFavouriteInDatabaseState__Factory implements Factory<SCRemoveFavouriteInDatabaseState> {
  private MemberInjector<SCRemoveFavouriteInDatabaseState> memberInjector = new SCRemoveFavouriteInDatabaseState__MemberInjector();

  @Override public SCRemoveFavouriteInDatabaseState createInstance(Scope scope) {
    // The scope is passed through unchanged, so resolution happens in the caller's scope.
    scope = getTargetScope(scope);
    SCRemoveFavouriteInDatabaseState target = new SCRemoveFavouriteInDatabaseState();
    memberInjector.inject(target, scope);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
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
}
