/*
 * Toothpick factory for SCGenerateInstallIdState: it constructs the state with its no-argument
 * constructor and runs the matching member injector on it in the target scope before handing it
 * back.
 */
package com.stepstone.base.common.initializer.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGenerateInstallIdState__Factory implements Factory<SCGenerateInstallIdState> {
  private MemberInjector<SCGenerateInstallIdState> memberInjector =
      new SCGenerateInstallIdState__MemberInjector();

  @Override public SCGenerateInstallIdState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGenerateInstallIdState scGenerateInstallIdState = new SCGenerateInstallIdState();
    memberInjector.inject(scGenerateInstallIdState, targetScope);
    return scGenerateInstallIdState;
  }

  /**
   * Every annotation query answers false, so instances are neither cached as singletons nor bound
   * to a particular scope.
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
