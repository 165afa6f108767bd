/*
 * Supplies SCPauseAllAlertsInDatabaseState objects to Toothpick. createInstance takes the given
 * scope as the target, constructs the state with its no-argument constructor, and then lets the
 * member injector assign all three of its dependencies from that scope. Every marker method
 * returns false, and the factory keeps no instance between calls, so each createInstance yields a
 * fresh state with freshly resolved fields.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPauseAllAlertsInDatabaseState__Factory implements Factory<SCPauseAllAlertsInDatabaseState> {
  private MemberInjector<SCPauseAllAlertsInDatabaseState> memberInjector =
      new com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseAllAlertsInDatabaseState__MemberInjector();

  @Override
  public SCPauseAllAlertsInDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseAllAlertsInDatabaseState targetInstance = new com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseAllAlertsInDatabaseState();
    // The fields are set after the constructor has returned, so they are unavailable inside it.
    memberInjector.inject(targetInstance, targetScope);
    return targetInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
}
