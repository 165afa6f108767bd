/*
 * Toothpick factory for SCMarkDeletionFailedInDatabaseState. It constructs a fresh state on each
 * createInstance call and hands it to the member injector, which sets the preferences and
 * database-task dependencies. All five annotation queries return false, so instances are neither
 * scoped nor cached.
 */
package com.stepstone.base.service.favourite.state.remove;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkDeletionFailedInDatabaseState__Factory implements Factory<SCMarkDeletionFailedInDatabaseState> {
  private MemberInjector<SCMarkDeletionFailedInDatabaseState> memberInjector = new SCMarkDeletionFailedInDatabaseState__MemberInjector();

  @Override public SCMarkDeletionFailedInDatabaseState createInstance(Scope scope) {
    // The scope is kept as given, so both dependencies resolve from the caller's scope rather than
    // a narrower one.
    scope = getTargetScope(scope);
    SCMarkDeletionFailedInDatabaseState target = new SCMarkDeletionFailedInDatabaseState();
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
