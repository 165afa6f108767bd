/*
 * Builds SCCheckLocationAvailabilityState objects for Toothpick. createInstance constructs the
 * state directly, then runs SCCheckLocationAvailabilityState__MemberInjector against the scope it
 * received, because getTargetScope returns that scope unchanged. All five annotation checks return
 * false, so the injector neither caches the instance as a singleton nor binds it to a scope. Each
 * call yields a fresh, injected state.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckLocationAvailabilityState__Factory implements Factory<SCCheckLocationAvailabilityState> {
  private MemberInjector<SCCheckLocationAvailabilityState> memberInjector = new SCCheckLocationAvailabilityState__MemberInjector();

  @Override
  public SCCheckLocationAvailabilityState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCheckLocationAvailabilityState instance = new SCCheckLocationAvailabilityState();
    memberInjector.inject(instance, targetScope);
    return instance;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
