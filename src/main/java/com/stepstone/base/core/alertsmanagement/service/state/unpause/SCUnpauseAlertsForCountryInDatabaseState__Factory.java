/*
 * Toothpick factory for SCUnpauseAlertsForCountryInDatabaseState: createInstance builds it with
 * new and lets the member injector fill its three @Inject fields from the scope returned by
 * getTargetScope.
 */
package com.stepstone.base.core.alertsmanagement.service.state.unpause;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUnpauseAlertsForCountryInDatabaseState__Factory implements Factory<SCUnpauseAlertsForCountryInDatabaseState> {
  private MemberInjector<SCUnpauseAlertsForCountryInDatabaseState> memberInjector = new SCUnpauseAlertsForCountryInDatabaseState__MemberInjector();

  @Override 
  public SCUnpauseAlertsForCountryInDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCUnpauseAlertsForCountryInDatabaseState instance = new SCUnpauseAlertsForCountryInDatabaseState();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  /**
   * Passes the given scope through unchanged, so injection uses the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag is false, so no scoping or singleton caching applies and each call
   * returns a fresh instance.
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
