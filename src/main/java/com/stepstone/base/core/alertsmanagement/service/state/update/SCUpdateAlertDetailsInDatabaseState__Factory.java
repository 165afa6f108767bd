/*
 * Toothpick factory for SCUpdateAlertDetailsInDatabaseState. It creates the state with its
 * no-argument constructor and then fills its @Inject fields through the matching member injector,
 * in that order. Every annotation query returns false, so the object is neither scoped nor a
 * singleton, and it is injected from the caller's scope unchanged.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCUpdateAlertDetailsInDatabaseState__Factory implements Factory<SCUpdateAlertDetailsInDatabaseState> {
  /**
   * One injector instance serves every object this factory creates.
   */
  private MemberInjector<SCUpdateAlertDetailsInDatabaseState> memberInjector = new SCUpdateAlertDetailsInDatabaseState__MemberInjector();

  @Override public SCUpdateAlertDetailsInDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCUpdateAlertDetailsInDatabaseState target = new SCUpdateAlertDetailsInDatabaseState();
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
