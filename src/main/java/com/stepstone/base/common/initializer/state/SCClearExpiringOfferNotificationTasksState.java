/*
 * A startup state that cancels all expiring-offer tasks through the injected scheduler, then moves
 * on to clearing the recent-search notification tasks.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import app.scope2.ScopeManager;

import javax.inject.Inject;

public class SCClearExpiringOfferNotificationTasksState extends SCApplicationInitializerState {

    @Inject
    SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    @Override
    public void attach(SCApplicationInitializerExecutor context) {
        super.attach(context);
        // expiringOfferTaskScheduler is null until this injection runs.
        ScopeManager.injectApplication(this);

        // Cancellation happens before the transition, so the following states start with no
        // expiring-offer tasks left scheduled.
        expiringOfferTaskScheduler.cancelAll();

        stateContext.transitionTo(new SCClearRecentSearchNotificationTasksState());
    }

}
