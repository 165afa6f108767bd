/*
 * Toothpick factory that creates SCMarkCreationFailedState and injects its four fields from the
 * scope it receives.
 */
package com.stepstone.base.service.favourite.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkCreationFailedState__Factory implements Factory<SCMarkCreationFailedState> {
  private MemberInjector<SCMarkCreationFailedState> memberInjector = new SCMarkCreationFailedState__MemberInjector();

  @Override
  public SCMarkCreationFailedState createInstance(Scope scope) {
    // There is no root-scope lookup: the caller's scope is used as is for injection.
    Scope scope2 = getTargetScope(scope);
    SCMarkCreationFailedState scMarkCreationFailedState = new SCMarkCreationFailedState();
    memberInjector.inject(scMarkCreationFailedState, scope2);
    return scMarkCreationFailedState;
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
   * With every flag false, the state is treated as unscoped, unlike the root-scoped task factory
   * it depends on.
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
