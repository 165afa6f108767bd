/*
 * Toothpick factory that creates SCScheduleExpiringOfferNotificationState with its no-argument
 * constructor and then injects its scheduler field. All the annotation flags return false, so
 * Toothpick treats the type as neither scoped, singleton nor releasable, and every call produces a
 * new instance.
 */
package com.stepstone.base.service.favourite.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCScheduleExpiringOfferNotificationState__Factory implements Factory<SCScheduleExpiringOfferNotificationState> {
  private MemberInjector<SCScheduleExpiringOfferNotificationState> memberInjector = new SCScheduleExpiringOfferNotificationState__MemberInjector();

  @Override
  public SCScheduleExpiringOfferNotificationState createInstance(Scope scope) {
    // Because getTargetScope returns its argument, injection uses the caller's scope as it is.
    Scope targetScope = getTargetScope(scope);
    SCScheduleExpiringOfferNotificationState scScheduleExpiringOfferNotificationState = new SCScheduleExpiringOfferNotificationState();
    memberInjector.inject(scScheduleExpiringOfferNotificationState, targetScope);
    return scScheduleExpiringOfferNotificationState;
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
