/*
 * Toothpick factory for SCReadLocalAlertFromDatabaseState. createInstance makes the object with
 * its no-argument constructor, and the member injector then sets its database task factory and
 * mapper from the target scope, which is the scope passed in.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadLocalAlertFromDatabaseState__Factory implements Factory<SCReadLocalAlertFromDatabaseState> {
  private MemberInjector<SCReadLocalAlertFromDatabaseState> memberInjector = new SCReadLocalAlertFromDatabaseState__MemberInjector();

  @Override
  public SCReadLocalAlertFromDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCReadLocalAlertFromDatabaseState sCReadLocalAlertFromDatabaseState = new SCReadLocalAlertFromDatabaseState();
    memberInjector.inject(sCReadLocalAlertFromDatabaseState, targetScope);
    return sCReadLocalAlertFromDatabaseState;
  }

  /**
   * Each flag method returns false, so neither the class nor its provided instances carry a
   * releasable, singleton or scope annotation.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
