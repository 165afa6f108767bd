/*
 * Collects the startup work into one TaskExecutor and runs it, with this state as the completion
 * listener. A startup task, the remote-config task, the onboarding visibility check and user-data
 * synchronisation are always added. An alerts sync is added only when this is not the first
 * launch. A filter request and an optional locations request are added only when the listener asks
 * for remote data. When the executor reports completion, onComplete clears the first-launch flag
 * and tells the environment that the parallel tasks are done.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskExecutorFactory;
import com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskFactory;

import app.scope2.ScopeManager;
import app.task.ExecutorListener;
import app.task.StartupTask;
import app.task.TaskExecutor;

import com.stepstone.base.common.initializer.state.task.alerts.SCRequestAlertsSyncTask;

import app.locations.LocationsRequestTask;

import repository.AppPreferences;
import repository.ConfigRepository;

import javax.inject.Inject;

public class SCExecuteParallelTasksState extends SCApplicationInitializerState implements ExecutorListener {

    @Inject
    AppPreferences preferencesRepository;

    @Inject
    ConfigRepository configRepository;

    @Inject
    SCInitializerAsynchronousTaskFactory taskFactory;
    @Inject
    SCInitializerAsynchronousTaskExecutorFactory taskExecutorFactory;

    @Override
    public void attach(SCApplicationInitializerExecutor context) {
        super.attach(context);
        // All four injected fields are null until this call, and each of them is used below.
        ScopeManager.injectApplication(this);

        // A new executor is created for each attach, so tasks never carry over from an earlier
        // run.
        TaskExecutor executor = taskExecutorFactory.createExecutor();
        executor.addTask(taskFactory.createStartupTask());

        // The alerts sync runs only when the first-launch flag is already false. The flag is
        // cleared in onComplete, so it is still true throughout the very first startup, including
        // if that run stops before completion.
        if (!preferencesRepository.isFirstLaunch()) {
            SCRequestAlertsSyncTask updateFilterTask = taskFactory.createUpdateAlertsTask();
            // The sync task is wrapped in a named chain rather than being added directly.
            executor.addTask(taskFactory.createTaskChain(updateFilterTask, "initialization_update_alerts"));
        }

        // When the listener declines remote data, neither the filter request nor the locations
        // request is queued.
        if (stateContext.getListener().shouldRequestRemoteData()) {
            StartupTask updateFilterTask;

            // the config decides which of the two filter tasks is used
            if (configRepository.isFacetedSearchEnabled()) {
                updateFilterTask = taskFactory.createRequestFiltersTask();
            } else {
                updateFilterTask = taskFactory.createSectorsRequestTask();
            }
            executor.addTask(taskFactory.createTaskChain(updateFilterTask, "initialization_request_filters"));

            // The locations request needs both the remote-data condition above and this config
            // flag.
            if(configRepository.isCriteriaLocationsEnabled()) {
                LocationsRequestTask requestLocationsTask = taskFactory.createRequestLocationsTask();
                executor.addTask(taskFactory.createTaskChain(requestLocationsTask, "initialization_request_locations"));
            }
        }

        // These three tasks are added on every launch, regardless of the first-launch flag and of
        // the remote-data and config checks.
        executor.addTask(taskFactory.createRemoteConfigTask());
        executor.addTask(taskFactory.createCheckOnboardingVisibilityTask());

        executor.addTask(taskFactory.createUserDataSynchronisationTask());

        // Passing this as the listener means onComplete is called back once the executor reports
        // that it is finished.
        executor.execute(this);
    }

    /**
     * Clearing the flag here, only after the tasks finish, means the next launch both skips the
     * first-start branch and includes the alerts sync.
     */
    @Override
    public void onComplete() {
        preferencesRepository.setFirstLaunch(false);
        stateContext.getEnvironment().onParallelTasksCompleted();
    }
}
