/*
 * Sets the expiring-offer scheduler field of SCUnscheduleAllExpiringOfferNotificationsState by
 * looking up its type in the given scope.
 */
package com.stepstone.base.service.favourite.state.logout;

import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUnscheduleAllExpiringOfferNotificationsState__MemberInjector implements MemberInjector<SCUnscheduleAllExpiringOfferNotificationsState> {
  @Override public void inject(SCUnscheduleAllExpiringOfferNotificationsState target, Scope scope) {
    target.expiringOfferTaskScheduler = scope.getInstance(SCExpiringOfferTaskScheduler.class);
  }
}
