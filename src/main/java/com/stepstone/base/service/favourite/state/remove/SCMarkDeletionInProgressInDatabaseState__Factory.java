/*
 * Toothpick factory for SCMarkDeletionInProgressInDatabaseState. Every createInstance call builds
 * a new state, then lets the member injector fill its four injected fields from the scope. Because
 * all annotation checks return false, Toothpick applies no scope binding, singleton caching or
 * release handling to these instances.
 */
package com.stepstone.base.service.favourite.state.remove;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkDeletionInProgressInDatabaseState__Factory implements Factory<SCMarkDeletionInProgressInDatabaseState> {
  private MemberInjector<SCMarkDeletionInProgressInDatabaseState> memberInjector = new SCMarkDeletionInProgressInDatabaseState__MemberInjector();

  @Override public SCMarkDeletionInProgressInDatabaseState createInstance(Scope scope) {
    // The scope is used unchanged, so the four dependencies come from the scope the caller
    // supplied.
    scope = getTargetScope(scope);
    SCMarkDeletionInProgressInDatabaseState target = new SCMarkDeletionInProgressInDatabaseState();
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
