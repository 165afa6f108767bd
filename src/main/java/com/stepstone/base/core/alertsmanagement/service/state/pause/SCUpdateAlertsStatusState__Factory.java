/*
 * Supplies SCUpdateAlertsStatusState objects to Toothpick. createInstance takes the incoming scope
 * as the target, builds the state with its no-argument constructor, and then lets the member
 * injector assign its one dependency, the alert database task factory. All five marker queries
 * report false, and the factory caches nothing, so every call yields a new state.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateAlertsStatusState__Factory implements Factory<SCUpdateAlertsStatusState> {
  private MemberInjector<SCUpdateAlertsStatusState> memberInjector =
      new com.stepstone.base.core.alertsmanagement.service.state.pause.SCUpdateAlertsStatusState__MemberInjector();

  @Override
  public SCUpdateAlertsStatusState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.alertsmanagement.service.state.pause.SCUpdateAlertsStatusState targetInstance = new com.stepstone.base.core.alertsmanagement.service.state.pause.SCUpdateAlertsStatusState();
    // Fields are assigned only after the constructor returns, so they are unavailable inside it.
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
