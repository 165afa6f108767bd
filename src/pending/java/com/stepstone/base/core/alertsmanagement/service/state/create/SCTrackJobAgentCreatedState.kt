package com.stepstone.base.core.alertsmanagement.service.state.create

import response.JobAgentCreatedResponse
import app.scope2.ScopeManager
import service.CreateAlertTask
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import javax.inject.Inject

/**
 * State which tracks the created job agent and moves the task on to the next creation state.
 */
internal class SCTrackJobAgentCreatedState(
    private val jobAgentCreatedResponse: JobAgentCreatedResponse
) : AlertCreationState() {

    @Inject
    lateinit var eventFactory: SCEventFactory

    @Inject
    lateinit var trackerManager: SCTrackerManager

    override fun process(createAlertTask: CreateAlertTask) {
        super.process(createAlertTask)
        // Injection happens here, after super.process, so eventFactory and trackerManager are set
        // before use.
        ScopeManager.injectApplication(this)

        val alertId = jobAgentCreatedResponse.jobAgent.id
        // With no id from the response there is nothing to track or store, so creation is marked
        // successful without the tracking event.
        if (alertId.isNullOrEmpty()) {
            (currentSearch as CreateAlertTask).setState(
                SCMarkCreationSuccessfulState()
            )
            return
        }

        // Tracking is sent only for alerts that came back with a non-empty id, before the id is
        // written to the database.
        val createAlertEvent = eventFactory.createCreateAlertEvent(createAlertTask.request);
        trackerManager.sendCommand(createAlertEvent)

        (currentSearch as CreateAlertTask).setState(
            SCUpdateAlertIdInDatabaseState(alertId)
        )
    }
}
