/*
 * Toothpick factory for SCSetDefaultLanguageState: createInstance news up the state with its
 * no-argument constructor and then runs the paired member injector with the target scope to fill
 * its injected fields.
 */
package com.stepstone.base.common.initializer.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSetDefaultLanguageState__Factory implements Factory<SCSetDefaultLanguageState> {
  private MemberInjector<SCSetDefaultLanguageState> memberInjector =
      new SCSetDefaultLanguageState__MemberInjector();

  @Override public SCSetDefaultLanguageState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSetDefaultLanguageState scSetDefaultLanguageState = new SCSetDefaultLanguageState();
    memberInjector.inject(scSetDefaultLanguageState, targetScope);
    return scSetDefaultLanguageState;
  }

  /**
   * Because every annotation flag is false, Toothpick keeps no shared instance and binds this to
   * no scope.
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
