/*
 * Builds SCDeleteAlertFromDatabaseState objects for Toothpick. It calls the no-argument
 * constructor, then fills the injected fields from the scope it is given. All annotation queries
 * answer false, and getTargetScope returns its argument, so each createInstance call yields a new,
 * unshared object.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Convert2Diamond")
public final class SCDeleteAlertFromDatabaseState__Factory implements Factory<SCDeleteAlertFromDatabaseState> {
  /**
   * The injector keeps no state, so one instance serves every createInstance call.
   */
  private MemberInjector<SCDeleteAlertFromDatabaseState> memberInjector = new SCDeleteAlertFromDatabaseState__MemberInjector();

  @Override
  public SCDeleteAlertFromDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCDeleteAlertFromDatabaseState scDeleteAlertFromDatabaseState = new SCDeleteAlertFromDatabaseState();
    memberInjector.inject(scDeleteAlertFromDatabaseState, targetScope);
    return scDeleteAlertFromDatabaseState;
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
