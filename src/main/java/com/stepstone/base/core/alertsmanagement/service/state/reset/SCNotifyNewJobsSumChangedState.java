/*
 * Final reporting step after the database reset. It counts the stored alerts with a background
 * database task. When the count arrives, it posts it on the event bus as a JobsSumChangedEvent and
 * then hands off to CreationFailedState, which cancels the task. The work is split between onEnter
 * and the onResult callback.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import alert.service.ResetAlertsState;
import app.scope2.ScopeManager;
import event.JobsSumChangedEvent;

public class SCNotifyNewJobsSumChangedState extends AbstractResetAlertState
    implements TaskCallback<Integer> {

    @Inject
    SCEventBusProvider eventBusProvider;
    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(ResetAlertsState state) {
        super.onEnter(state);

        // Both injected fields stay null until this runs, and onResult relies on eventBusProvider
        // being filled here.
        ScopeManager.injectApplication(this);

        // This state is the callback, so the flow pauses here until onResult delivers the count.
        alertDatabaseTaskFactory.createCountAlertsTask(this).execute();
    }

    @Override
    public void onResult(Integer result) {
        eventBusProvider.provideEventBus().post(new JobsSumChangedEvent(result));

        // The transition comes after the post, so listeners get the event before the task is
        // cancelled.
        stateContext.changeState(new CreationFailedState());
    }
}
