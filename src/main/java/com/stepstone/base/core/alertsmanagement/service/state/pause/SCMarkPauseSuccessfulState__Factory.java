/*
 * Supplies SCMarkPauseSuccessfulState objects to Toothpick. createInstance uses the incoming scope
 * unchanged as the target, builds the state with its no-argument constructor, and then lets the
 * paired member injector assign its task factory and message service from that scope. All five
 * marker queries answer false, and no instance is kept here, so every call produces a new object.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkPauseSuccessfulState__Factory implements Factory<SCMarkPauseSuccessfulState> {
  private MemberInjector<SCMarkPauseSuccessfulState> memberInjector =
      new com.stepstone.base.core.alertsmanagement.service.state.pause.SCMarkPauseSuccessfulState__MemberInjector();

  @Override
  public SCMarkPauseSuccessfulState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.alertsmanagement.service.state.pause.SCMarkPauseSuccessfulState targetInstance = new com.stepstone.base.core.alertsmanagement.service.state.pause.SCMarkPauseSuccessfulState();
    // Injection follows construction, so the constructor cannot see the injected fields.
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
