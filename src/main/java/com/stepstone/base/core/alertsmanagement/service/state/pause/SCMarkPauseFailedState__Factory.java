/*
 * Supplies SCMarkPauseFailedState objects to Toothpick. createInstance keeps the given scope as
 * the target, builds the state with its no-argument constructor, then has the member injector set
 * the task factory and message service from that scope. Every marker query returns false, and the
 * factory caches nothing, so each call hands back a separate object.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkPauseFailedState__Factory implements Factory<SCMarkPauseFailedState> {
  private MemberInjector<SCMarkPauseFailedState> memberInjector =
      new com.stepstone.base.core.alertsmanagement.service.state.pause.SCMarkPauseFailedState__MemberInjector();

  @Override
  public SCMarkPauseFailedState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.alertsmanagement.service.state.pause.SCMarkPauseFailedState targetInstance = new com.stepstone.base.core.alertsmanagement.service.state.pause.SCMarkPauseFailedState();
    // Fields are set only after construction, so the constructor must not use them.
    memberInjector.inject(targetInstance, targetScope);
    return targetInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
