/*
 * Builds an SCErrorBodyResponseDelegate for Toothpick in two steps. The no-argument constructor
 * runs first, and then SCErrorBodyResponseDelegate__MemberInjector fills its injected fields from
 * the caller's scope. Because the object is only returned after injection, callers never see it
 * without its ObjectMapper.
 */
package com.stepstone.base.network.error;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCErrorBodyResponseDelegate__Factory implements Factory<SCErrorBodyResponseDelegate> {
  /**
   * A single injector is created with each factory and reused on every call. It keeps no per-call
   * state, only resolving into the target it receives.
   */
  private MemberInjector<SCErrorBodyResponseDelegate> memberInjector = new SCErrorBodyResponseDelegate__MemberInjector();

  @SuppressWarnings("unchecked")
  @Override public SCErrorBodyResponseDelegate createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    SCErrorBodyResponseDelegate scErrorBodyResponseDelegate = new SCErrorBodyResponseDelegate();
    // Injection has to come after construction and before return, so any code in the constructor
    // cannot rely on objectMapper yet.
    memberInjector.inject(scErrorBodyResponseDelegate, targetScope);
    return scErrorBodyResponseDelegate;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
