/*
 * Creates the startup tasks used during application initialization, returning a fresh instance on
 * each call so callers never share a task object. Most methods take no arguments, while
 * createTaskChain wraps a given first task in a ChainedStartupTask.
 */
package com.stepstone.base.common.initializer.executor.factory

import app.sectors.SectorsRequestTask
import app.task.ChainedStartupTask
import app.task.StartupTask

import com.stepstone.base.common.initializer.state.task.filters.SCRequestFiltersTask
import com.stepstone.base.common.initializer.state.task.onboarding.SCCheckOnboardingVisibilityTask
import com.stepstone.base.common.initializer.state.task.remoteconfig.SCInitRemoteConfigTask
import com.stepstone.base.common.initializer.state.task.user.SCUserDataSynchronisationTask

import app.locations.LocationsRequestTask

import startup.SCStartupTask

import com.stepstone.base.common.initializer.state.task.alerts.SCRequestAlertsSyncTask

import toothpick.InjectConstructor

/**
 * Lets Toothpick build the factory through its no-argument constructor.
 */
@InjectConstructor
class SCInitializerAsynchronousTaskFactory {

    fun createRemoteConfigTask(): StartupTask = SCInitRemoteConfigTask()

    fun createCheckOnboardingVisibilityTask(): StartupTask = SCCheckOnboardingVisibilityTask()

    fun createStartupTask() = SCStartupTask()

    fun createRequestFiltersTask(): SCRequestFiltersTask = SCRequestFiltersTask()

    fun createUpdateAlertsTask() = SCRequestAlertsSyncTask()

    fun createSectorsRequestTask() =
            SectorsRequestTask()

    /**
     * The trace name is set on the chain after construction, so every chain built here carries the
     * name given by the caller.
     */
    fun createTaskChain(firstTask: StartupTask, traceName: String): ChainedStartupTask =
            ChainedStartupTask(firstTask)
                    .apply {
                        this.traceName = traceName
                    }

    fun createRequestLocationsTask() = LocationsRequestTask()

    fun createUserDataSynchronisationTask(): SCUserDataSynchronisationTask =
            SCUserDataSynchronisationTask()
}
