/*
 * Supplies the expiring-offer scheduler to SCSyncScheduledExpiringOfferNotificationsState from a
 * Toothpick scope, and onEnter needs it set before it cancels and reschedules.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSyncScheduledExpiringOfferNotificationsState__MemberInjector implements MemberInjector<SCSyncScheduledExpiringOfferNotificationsState> {

    @Override
    public void inject(SCSyncScheduledExpiringOfferNotificationsState target, Scope scope) {
        target.expiringOfferTaskScheduler = scope.getInstance(SCExpiringOfferTaskScheduler.class);
    }
}
