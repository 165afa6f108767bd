/*
 * Builds SCReadAlertFromDatabaseState objects for Toothpick. It constructs each one with the
 * no-argument constructor and injects its database task factory from the scope passed in. All
 * annotation queries answer false, so nothing marks the instance as a singleton, releasable or
 * scoped.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Convert2Diamond")
public final class SCReadAlertFromDatabaseState__Factory implements Factory<SCReadAlertFromDatabaseState> {
  /**
   * One stateless injector is kept and reused for each created instance.
   */
  private MemberInjector<SCReadAlertFromDatabaseState> memberInjector = new SCReadAlertFromDatabaseState__MemberInjector();

  @Override
  public SCReadAlertFromDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCReadAlertFromDatabaseState scReadAlertFromDatabaseState = new SCReadAlertFromDatabaseState();
    memberInjector.inject(scReadAlertFromDatabaseState, targetScope);
    return scReadAlertFromDatabaseState;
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
