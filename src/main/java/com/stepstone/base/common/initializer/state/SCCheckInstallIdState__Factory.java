/*
 * Supplies SCCheckInstallIdState to Toothpick. createInstance constructs the state and then runs
 * the member injector against the target scope to set its preferences field. The type is neither
 * scoped nor singleton, so every request produces a new state.
 */
package com.stepstone.base.common.initializer.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckInstallIdState__Factory implements Factory<com.stepstone.base.common.initializer.state.SCCheckInstallIdState> {
  /**
   * The injector is created once and reused for every state this factory builds.
   */
  private MemberInjector<com.stepstone.base.common.initializer.state.SCCheckInstallIdState> memberInjector =
      new com.stepstone.base.common.initializer.state.SCCheckInstallIdState__MemberInjector();

  @Override
  public com.stepstone.base.common.initializer.state.SCCheckInstallIdState createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.initializer.state.SCCheckInstallIdState sCCheckInstallIdState = new com.stepstone.base.common.initializer.state.SCCheckInstallIdState();
    // The preferencesRepository field is null until this injection runs.
    memberInjector.inject(sCCheckInstallIdState, targetScope);
    return sCCheckInstallIdState;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Unscoped means no instance is cached, so each request constructs and injects a new object.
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
