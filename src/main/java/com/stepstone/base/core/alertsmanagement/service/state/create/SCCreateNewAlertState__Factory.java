/*
 * Toothpick factory that builds SCCreateNewAlertState with its no-argument constructor and then
 * fills its @Inject fields through the member injector. It uses the passed scope, unchanged, as
 * the target scope, and all annotation flags return false.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateNewAlertState__Factory implements Factory<SCCreateNewAlertState> {
  /**
   * The factory keeps one injector and reuses it for every instance it creates.
   */
  private MemberInjector<SCCreateNewAlertState> memberInjector = new SCCreateNewAlertState__MemberInjector();

  @Override
  public SCCreateNewAlertState createInstance(Scope scope) {
    // getTargetScope returns its argument, so injection draws from exactly the caller's scope.
    Scope targetScope = getTargetScope(scope);
    SCCreateNewAlertState sCCreateNewAlertState = new SCCreateNewAlertState();
    memberInjector.inject(sCCreateNewAlertState, targetScope);
    return sCCreateNewAlertState;
  }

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
