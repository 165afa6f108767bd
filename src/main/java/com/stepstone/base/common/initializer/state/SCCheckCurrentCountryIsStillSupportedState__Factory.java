/*
 * Supplies SCCheckCurrentCountryIsStillSupportedState instances to Toothpick. createInstance calls
 * the no-argument constructor and then hands the object to the member injector, which fills its
 * injected fields from the target scope. All scope and singleton flags are false, so each request
 * yields a new, separately injected state object.
 */
package com.stepstone.base.common.initializer.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckCurrentCountryIsStillSupportedState__Factory implements Factory<com.stepstone.base.common.initializer.state.SCCheckCurrentCountryIsStillSupportedState> {
  /**
   * One injector instance is held for the factory's lifetime and reused for every state object it
   * builds.
   */
  private MemberInjector<com.stepstone.base.common.initializer.state.SCCheckCurrentCountryIsStillSupportedState> memberInjector =
      new com.stepstone.base.common.initializer.state.SCCheckCurrentCountryIsStillSupportedState__MemberInjector();

  @Override
  public com.stepstone.base.common.initializer.state.SCCheckCurrentCountryIsStillSupportedState createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.initializer.state.SCCheckCurrentCountryIsStillSupportedState sCCheckCurrentCountryIsStillSupportedState = new com.stepstone.base.common.initializer.state.SCCheckCurrentCountryIsStillSupportedState();
    // Injection must follow construction: until this call, the state's injected fields are still
    // null.
    memberInjector.inject(sCCheckCurrentCountryIsStillSupportedState, targetScope);
    return sCCheckCurrentCountryIsStillSupportedState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The asking scope is used as is, so the fields are resolved from whatever scope requested the
    // state.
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
