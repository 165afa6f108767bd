/*
 * A startup state that clears the scheduled recent-search notification tasks and then moves to the
 * state that runs the startup tasks in parallel.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler;

import app.scope2.ScopeManager;

import javax.inject.Inject;

public class SCClearRecentSearchNotificationTasksState extends SCApplicationInitializerState {

    @Inject
    SCRecentSearchNotificationTaskScheduler recentSearchNotificationTaskScheduler;

    @Override
    public void attach(SCApplicationInitializerExecutor context) {
        super.attach(context);
        // The scheduler field is null until this injection completes.
        ScopeManager.injectApplication(this);

        // Clearing runs before the transition, so no previously scheduled recent-search tasks
        // remain when the parallel tasks start.
        recentSearchNotificationTaskScheduler.clearScheduledTasks();

        stateContext.transitionTo(new SCExecuteParallelTasksState());
    }

}
