/*
 * Toothpick factory that creates SCCheckUserStatusState and injects its session helper from the
 * scope it is given.
 */
package com.stepstone.base.service.favourite.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckUserStatusState__Factory implements Factory<SCCheckUserStatusState> {
  private MemberInjector<SCCheckUserStatusState> memberInjector = new SCCheckUserStatusState__MemberInjector();

  @Override
  public SCCheckUserStatusState createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so injection resolves from the caller's scope,
    // not the root.
    Scope scope2 = getTargetScope(scope);
    SCCheckUserStatusState scCheckUserStatusState = new SCCheckUserStatusState();
    memberInjector.inject(scCheckUserStatusState, scope2);
    return scCheckUserStatusState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * All flags are false, matching a class with no scope or singleton annotation.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
