/*
 * Supplies SCCheckCurrentLocationState instances to Toothpick. The state is built with its
 * no-argument constructor, and the member injector then fills its fields from the target scope. No
 * scope or singleton flag is set, so every request gets a new state object.
 */
package com.stepstone.base.common.initializer.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckCurrentLocationState__Factory implements Factory<com.stepstone.base.common.initializer.state.SCCheckCurrentLocationState> {
  /**
   * This injector is shared by every state object this factory creates.
   */
  private MemberInjector<com.stepstone.base.common.initializer.state.SCCheckCurrentLocationState> memberInjector =
      new com.stepstone.base.common.initializer.state.SCCheckCurrentLocationState__MemberInjector();

  @Override
  public com.stepstone.base.common.initializer.state.SCCheckCurrentLocationState createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.initializer.state.SCCheckCurrentLocationState sCCheckCurrentLocationState = new com.stepstone.base.common.initializer.state.SCCheckCurrentLocationState();
    // The state's injected fields stay null until this call assigns them.
    memberInjector.inject(sCCheckCurrentLocationState, targetScope);
    return sCCheckCurrentLocationState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope annotation, the requesting scope is the one that resolves the dependencies.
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
