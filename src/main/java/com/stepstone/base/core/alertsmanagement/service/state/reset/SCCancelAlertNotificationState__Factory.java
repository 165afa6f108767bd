/*
 * Builds SCCancelAlertNotificationState for the Toothpick injector. createInstance calls the
 * no-argument constructor, then passes the instance to the member injector with the scope it was
 * given. Every annotation query returns false, so the instance carries no singleton, releasable or
 * scope marking and each request gets a new one.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCancelAlertNotificationState__Factory
  implements Factory<SCCancelAlertNotificationState>
{
  private MemberInjector<SCCancelAlertNotificationState> memberInjector =
      new SCCancelAlertNotificationState__MemberInjector();

  @Override public SCCancelAlertNotificationState createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so injection uses the caller's scope.
    scope = getTargetScope(scope);
    SCCancelAlertNotificationState instance =
        new SCCancelAlertNotificationState();
    // Fields are set after construction, so the constructor cannot use the injected facade.
    memberInjector.inject(instance, scope);
    return instance;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
