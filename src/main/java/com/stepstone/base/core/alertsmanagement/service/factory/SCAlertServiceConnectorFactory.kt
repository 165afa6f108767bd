package com.stepstone.base.core.alertsmanagement.service.factory

import android.app.Application
import com.stepstone.base.core.alertsmanagement.service.SCAlertServiceConnector
import toothpick.InjectConstructor

@InjectConstructor
class SCAlertServiceConnectorFactory(
    private val application: Application
) {

    /**
     * Initialise and return an instance of [SCAlertServiceConnector]
     *
     * @return instance of [SCAlertServiceConnector]
     */
    fun createConnector(): SCAlertServiceConnector {
        // Passes the application context rather than an activity, so the connector never holds a
        // reference to a screen.
        return SCAlertServiceConnector(application.applicationContext)
    }
}
