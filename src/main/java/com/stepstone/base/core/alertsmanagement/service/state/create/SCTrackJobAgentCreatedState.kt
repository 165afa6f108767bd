package com.stepstone.base.core.alertsmanagement.service.state.create

import app.network.requests2.ConfigRequest
import app.scope2.ScopeManager
import alert.service.CreateAlertState
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import javax.inject.Inject

/**
 * State which tracks the created job agent and moves the task on to the next creation state.
 */
internal class SCTrackJobAgentCreatedState(
    private val jobAgentCreatedResponse: ConfigRequest
) : AlertCreationState() {

    @Inject
    lateinit var eventFactory: SCEventFactory

    @Inject
    lateinit var trackerManager: SCTrackerManager

    override fun onEnter(createAlertTask: CreateAlertState) {
        super.onEnter(createAlertTask)
        // Injection happens here, after super.onEnter, so eventFactory and trackerManager are set
        // before use.
        ScopeManager.injectApplication(this)

        val alertId = jobAgentCreatedResponse.data.alertId
        // With no id from the response there is nothing to track or store, so creation is marked
        // successful without the tracking event.
        if (alertId.isNullOrEmpty()) {
            stateContext.changeState(
                SCMarkCreationSuccessfulState()
            )
            return
        }

        // Tracking is sent only for alerts that came back with a non-empty id, before the id is
        // written to the database.
        val createAlertEvent = eventFactory.createCreateAlertEvent(createAlertTask.request);
        trackerManager.sendCommand(createAlertEvent)

        stateContext.changeState(
            SCUpdateAlertIdInDatabaseState(alertId)
        )
    }
}
