/*
 * Toothpick factory for SCReadFailedAlertsFromDatabaseState: createInstance builds the object with
 * new, then has the member injector set its @Inject fields from the given scope.
 */
package com.stepstone.base.core.alertsmanagement.service.state.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadFailedAlertsFromDatabaseState__Factory implements Factory<SCReadFailedAlertsFromDatabaseState> {
  private MemberInjector<SCReadFailedAlertsFromDatabaseState> memberInjector = new SCReadFailedAlertsFromDatabaseState__MemberInjector();

  @Override 
  public SCReadFailedAlertsFromDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCReadFailedAlertsFromDatabaseState instance = new SCReadFailedAlertsFromDatabaseState();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  /**
   * Returns the caller's scope unchanged, so dependencies resolve in whatever scope asked for the
   * instance.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation flags are false, so the instance is not scoped or kept as a singleton, and each
   * createInstance call makes a new one.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
