/*
 * Toothpick factory for SCIncrementSessionCountState: it creates the state with its no-argument
 * constructor and runs the matching member injector against the target scope so the injected field
 * is set before the object is returned.
 */
package com.stepstone.base.common.initializer.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCIncrementSessionCountState__Factory implements Factory<SCIncrementSessionCountState> {
  private MemberInjector<SCIncrementSessionCountState> memberInjector =
      new SCIncrementSessionCountState__MemberInjector();

  @Override public SCIncrementSessionCountState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCIncrementSessionCountState scIncrementSessionCountState = new SCIncrementSessionCountState();
    memberInjector.inject(scIncrementSessionCountState, targetScope);
    return scIncrementSessionCountState;
  }

  /**
   * These five flags all return false, so the binding is treated as neither a singleton nor
   * scoped.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
