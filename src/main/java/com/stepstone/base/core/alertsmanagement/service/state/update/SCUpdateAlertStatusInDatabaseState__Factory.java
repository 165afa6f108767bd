/*
 * Toothpick factory for SCUpdateAlertStatusInDatabaseState. A new state object is built with its
 * no-argument constructor, and only then are its fields injected through
 * SCUpdateAlertStatusInDatabaseState__MemberInjector. No scope, singleton or releasable annotation
 * is reported, and getTargetScope returns the passed scope unchanged, so each request yields a
 * fresh instance injected from the caller's scope.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCUpdateAlertStatusInDatabaseState__Factory implements Factory<SCUpdateAlertStatusInDatabaseState> {
  private MemberInjector<SCUpdateAlertStatusInDatabaseState> memberInjector = new SCUpdateAlertStatusInDatabaseState__MemberInjector();

  @Override public SCUpdateAlertStatusInDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCUpdateAlertStatusInDatabaseState target = new SCUpdateAlertStatusInDatabaseState();
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
