/*
 * Supplies SCCheckSupportedCountriesState to Toothpick. The state is created with its default
 * constructor, and the member injector then assigns its localeUtil field from the target scope.
 * Because the scope and singleton flags are all false, a new state object is built for each
 * request.
 */
package com.stepstone.base.common.initializer.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckSupportedCountriesState__Factory implements Factory<com.stepstone.base.common.initializer.state.SCCheckSupportedCountriesState> {
  /**
   * One injector instance serves every object this factory creates.
   */
  private MemberInjector<com.stepstone.base.common.initializer.state.SCCheckSupportedCountriesState> memberInjector =
      new com.stepstone.base.common.initializer.state.SCCheckSupportedCountriesState__MemberInjector();

  @Override
  public com.stepstone.base.common.initializer.state.SCCheckSupportedCountriesState createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.initializer.state.SCCheckSupportedCountriesState sCCheckSupportedCountriesState = new com.stepstone.base.common.initializer.state.SCCheckSupportedCountriesState();
    // localeUtil is still null until this call assigns it.
    memberInjector.inject(sCCheckSupportedCountriesState, targetScope);
    return sCCheckSupportedCountriesState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope itself resolves the state's dependency.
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
    // No scope annotation, so Toothpick does not cache the result of createInstance.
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
