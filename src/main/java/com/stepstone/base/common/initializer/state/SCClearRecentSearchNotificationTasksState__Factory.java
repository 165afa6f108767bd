/*
 * Supplies SCClearRecentSearchNotificationTasksState to Toothpick. createInstance builds the state
 * with its default constructor and then has the member injector set its scheduler field from the
 * target scope. No scope or singleton flag is set, so every request gets a new object.
 */
package com.stepstone.base.common.initializer.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCClearRecentSearchNotificationTasksState__Factory implements Factory<com.stepstone.base.common.initializer.state.SCClearRecentSearchNotificationTasksState> {
  /**
   * One injector is held per factory and reused for each state it creates.
   */
  private MemberInjector<com.stepstone.base.common.initializer.state.SCClearRecentSearchNotificationTasksState> memberInjector =
      new com.stepstone.base.common.initializer.state.SCClearRecentSearchNotificationTasksState__MemberInjector();

  @Override
  public com.stepstone.base.common.initializer.state.SCClearRecentSearchNotificationTasksState createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.initializer.state.SCClearRecentSearchNotificationTasksState sCClearRecentSearchNotificationTasksState = new com.stepstone.base.common.initializer.state.SCClearRecentSearchNotificationTasksState();
    // recentSearchNotificationTaskScheduler is assigned here; before this call it is null.
    memberInjector.inject(sCClearRecentSearchNotificationTasksState, targetScope);
    return sCClearRecentSearchNotificationTasksState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies resolve from whichever scope requested the state.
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
    // Unscoped, so Toothpick caches nothing and each request calls createInstance again.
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
