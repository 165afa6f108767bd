/*
 * Toothpick factory for SCUnscheduleExpiringOfferNotificationState. It constructs a new state per
 * call and lets the member injector set the expiring-offer scheduler from the scope. Because every
 * annotation method returns false, Toothpick neither binds these instances to a scope nor reuses
 * them as singletons or releasable objects.
 */
package com.stepstone.base.service.favourite.state.remove;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUnscheduleExpiringOfferNotificationState__Factory implements Factory<SCUnscheduleExpiringOfferNotificationState> {
  private MemberInjector<SCUnscheduleExpiringOfferNotificationState> memberInjector = new SCUnscheduleExpiringOfferNotificationState__MemberInjector();

  @Override public SCUnscheduleExpiringOfferNotificationState createInstance(Scope scope) {
    // The target scope is the one passed in, so the scheduler resolves from the caller's scope.
    scope = getTargetScope(scope);
    SCUnscheduleExpiringOfferNotificationState target = new SCUnscheduleExpiringOfferNotificationState();
    memberInjector.inject(target, scope);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
