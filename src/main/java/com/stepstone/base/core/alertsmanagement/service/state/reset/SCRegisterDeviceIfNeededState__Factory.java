/*
 * Builds SCRegisterDeviceIfNeededState for the Toothpick injector. It constructs the state, then
 * has the member injector fill the push registration repository and the API availability helper
 * from the given scope. All five annotation checks return false, so a new, unscoped instance is
 * made for each request.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__Factory
  implements Factory<SCRegisterDeviceIfNeededState>
{
  private MemberInjector<SCRegisterDeviceIfNeededState> memberInjector =
      new SCRegisterDeviceIfNeededState__MemberInjector();

  @Override public SCRegisterDeviceIfNeededState createInstance(Scope scope) {
    // getTargetScope is the identity here, so the caller's scope does the injection.
    scope = getTargetScope(scope);
    SCRegisterDeviceIfNeededState instance =
        new SCRegisterDeviceIfNeededState();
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
