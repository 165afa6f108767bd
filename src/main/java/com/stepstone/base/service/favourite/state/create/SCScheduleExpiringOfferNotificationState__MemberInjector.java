/*
 * Sets the single expiring-offer scheduler field of SCScheduleExpiringOfferNotificationState by
 * looking up its type in the given scope.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCScheduleExpiringOfferNotificationState__MemberInjector implements MemberInjector<SCScheduleExpiringOfferNotificationState> {
  @Override public void inject(SCScheduleExpiringOfferNotificationState target, Scope scope) {
    target.expiringOfferTaskScheduler = scope.getInstance(SCExpiringOfferTaskScheduler.class);
  }
}
