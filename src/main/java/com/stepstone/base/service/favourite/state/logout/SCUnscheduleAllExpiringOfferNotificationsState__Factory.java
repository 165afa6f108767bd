/*
 * Toothpick factory that builds SCUnscheduleAllExpiringOfferNotificationsState with its
 * no-argument constructor and injects its scheduler field. Every annotation flag returns false and
 * the target scope is the one passed in. As a result, each createInstance call produces a new
 * instance that is not tied to any scope.
 */
package com.stepstone.base.service.favourite.state.logout;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUnscheduleAllExpiringOfferNotificationsState__Factory implements Factory<SCUnscheduleAllExpiringOfferNotificationsState> {
  private MemberInjector<SCUnscheduleAllExpiringOfferNotificationsState> memberInjector = new SCUnscheduleAllExpiringOfferNotificationsState__MemberInjector();

  @Override
  public SCUnscheduleAllExpiringOfferNotificationsState createInstance(Scope scope) {
    // The scope is returned unchanged, so dependencies come from whatever scope the caller
    // supplies.
    Scope targetScope = getTargetScope(scope);
    SCUnscheduleAllExpiringOfferNotificationsState scUnscheduleAllExpiringOfferNotificationsState = new SCUnscheduleAllExpiringOfferNotificationsState();
    memberInjector.inject(scUnscheduleAllExpiringOfferNotificationsState, targetScope);
    return scUnscheduleAllExpiringOfferNotificationsState;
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
