/*
 * Toothpick factory for SCCleanUpTasksInProgressState: no-arg construction followed by injection
 * of its three fields, using the caller's scope as is.
 */
package com.stepstone.base.service.favourite.state.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCleanUpTasksInProgressState__Factory implements Factory<SCCleanUpTasksInProgressState> {
  /**
   * Reused injector that sets the change-event util, the task factory and the Android objects
   * factory.
   */
  private MemberInjector<SCCleanUpTasksInProgressState> memberInjector = new com.stepstone.base.service.favourite.state.sync.SCCleanUpTasksInProgressState__MemberInjector();

  @Override public SCCleanUpTasksInProgressState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCleanUpTasksInProgressState instance = new SCCleanUpTasksInProgressState();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation flags are false, so each request yields an unscoped, non-singleton instance.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
