/*
 * Supplies SCClearExpiringOfferNotificationTasksState to Toothpick. createInstance constructs the
 * state and then runs the member injector against the target scope to set its scheduler field. The
 * scope and singleton flags are all false, so each request creates and injects a new state.
 */
package com.stepstone.base.common.initializer.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCClearExpiringOfferNotificationTasksState__Factory implements Factory<com.stepstone.base.common.initializer.state.SCClearExpiringOfferNotificationTasksState> {
  /**
   * The injector is created along with the factory and used for every state it builds.
   */
  private MemberInjector<com.stepstone.base.common.initializer.state.SCClearExpiringOfferNotificationTasksState> memberInjector =
      new com.stepstone.base.common.initializer.state.SCClearExpiringOfferNotificationTasksState__MemberInjector();

  @Override
  public com.stepstone.base.common.initializer.state.SCClearExpiringOfferNotificationTasksState createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.initializer.state.SCClearExpiringOfferNotificationTasksState sCClearExpiringOfferNotificationTasksState = new com.stepstone.base.common.initializer.state.SCClearExpiringOfferNotificationTasksState();
    // Only after this call does expiringOfferTaskScheduler hold a value.
    memberInjector.inject(sCClearExpiringOfferNotificationTasksState, targetScope);
    return sCClearExpiringOfferNotificationTasksState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The asking scope supplies the scheduler, since the state is not bound to any other scope.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With no scope annotation, no instance is kept, and createInstance runs on every request.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
