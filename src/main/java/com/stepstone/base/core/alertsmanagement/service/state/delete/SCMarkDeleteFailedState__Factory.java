/*
 * Builds SCMarkDeleteFailedState objects for Toothpick. It constructs each one with the
 * no-argument constructor and injects its database task factory from the given scope. All
 * annotation queries answer false, and the target scope is the one passed in.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Convert2Diamond")
public final class SCMarkDeleteFailedState__Factory implements Factory<SCMarkDeleteFailedState> {
  /**
   * Stateless injector reused for every instance this factory creates.
   */
  private MemberInjector<SCMarkDeleteFailedState> memberInjector = new SCMarkDeleteFailedState__MemberInjector();

  @Override
  public SCMarkDeleteFailedState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCMarkDeleteFailedState scMarkDeleteFailedState = new SCMarkDeleteFailedState();
    memberInjector.inject(scMarkDeleteFailedState, targetScope);
    return scMarkDeleteFailedState;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
