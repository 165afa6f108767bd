/*
 * Builds SCMarkDeleteInProgressState objects for Toothpick. It calls the no-argument constructor
 * and fills the three injected fields from the given scope. All annotation queries answer false,
 * and getTargetScope returns its argument unchanged.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Convert2Diamond")
public final class SCMarkDeleteInProgressState__Factory implements Factory<SCMarkDeleteInProgressState> {
  /**
   * Shared across calls; the injector keeps no state of its own.
   */
  private MemberInjector<SCMarkDeleteInProgressState> memberInjector = new SCMarkDeleteInProgressState__MemberInjector();

  @Override
  public SCMarkDeleteInProgressState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCMarkDeleteInProgressState scMarkDeleteInProgressState = new SCMarkDeleteInProgressState();
    memberInjector.inject(scMarkDeleteInProgressState, targetScope);
    return scMarkDeleteInProgressState;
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
