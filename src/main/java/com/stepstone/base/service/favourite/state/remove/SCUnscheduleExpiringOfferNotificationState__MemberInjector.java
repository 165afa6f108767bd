/*
 * Toothpick member injector that resolves SCExpiringOfferTaskScheduler from the scope and assigns
 * it to the state's field. onEnter then uses it to cancel the listing's notification.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUnscheduleExpiringOfferNotificationState__MemberInjector implements MemberInjector<SCUnscheduleExpiringOfferNotificationState> {
  @Override public void inject(SCUnscheduleExpiringOfferNotificationState target, Scope scope) {
    target.expiringOfferTaskScheduler = scope.getInstance(SCExpiringOfferTaskScheduler.class);
  }
}
