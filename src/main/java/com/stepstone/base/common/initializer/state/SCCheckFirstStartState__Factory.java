/*
 * Supplies SCCheckFirstStartState to Toothpick. createInstance builds the state with the default
 * constructor, then lets the member injector set its preferences field from the target scope. The
 * flags mark the type as unscoped and not a singleton, so each request yields a new object.
 */
package com.stepstone.base.common.initializer.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckFirstStartState__Factory implements Factory<com.stepstone.base.common.initializer.state.SCCheckFirstStartState> {
  /**
   * A single injector is created with the factory and reused for each instance.
   */
  private MemberInjector<com.stepstone.base.common.initializer.state.SCCheckFirstStartState> memberInjector =
      new com.stepstone.base.common.initializer.state.SCCheckFirstStartState__MemberInjector();

  @Override
  public com.stepstone.base.common.initializer.state.SCCheckFirstStartState createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.initializer.state.SCCheckFirstStartState sCCheckFirstStartState = new com.stepstone.base.common.initializer.state.SCCheckFirstStartState();
    // After this call, preferencesRepository is set.
    memberInjector.inject(sCCheckFirstStartState, targetScope);
    return sCCheckFirstStartState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies resolve from the scope that made the request.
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
    // A false scope flag means Toothpick does not cache the state, so each getInstance call runs
    // createInstance again.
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
