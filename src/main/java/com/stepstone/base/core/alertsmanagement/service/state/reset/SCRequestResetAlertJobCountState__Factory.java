/*
 * Builds SCRequestResetAlertJobCountState for the Toothpick injector. createInstance constructs
 * the state and has the member injector set the network request manager and the request factory
 * from the scope. Every annotation query returns false, so the injector treats it as an unscoped
 * type and makes a new one per request.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestResetAlertJobCountState__Factory
  implements Factory<SCRequestResetAlertJobCountState>
{
  private MemberInjector<SCRequestResetAlertJobCountState> memberInjector =
      new SCRequestResetAlertJobCountState__MemberInjector();

  @Override public SCRequestResetAlertJobCountState createInstance(Scope scope) {
    // The scope is not redirected: getTargetScope hands back the one passed in.
    scope = getTargetScope(scope);
    SCRequestResetAlertJobCountState instance =
        new SCRequestResetAlertJobCountState();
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
