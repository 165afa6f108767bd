/*
 * Builds a DeleteJobAgentRequest for one alert id, attaching the injected search-locale and
 * default-host components as its request components holder.
 */
package com.stepstone.base.network.factory

import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import app.listing.component.ComponentPair
import javax.inject.Singleton
import app.network.requests.DeleteJobAgentRequest
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class AlertRequestFactory(
    private val defaultHostRequestComponent: SCDefaultHostRequestComponent,
    private val currentLocaleRequestComponent: SCCurrentSearchLocaleRequestComponent,
) {

    /**
     * Creates a new pair on each call, with the locale component first and the host component
     * second.
     */
    private fun createComponentPair() = ComponentPair(currentLocaleRequestComponent, defaultHostRequestComponent)

    /**
     * The alert id is passed through unchanged, with no check for empty values.
     */
    fun createAlertRequest(alertId: String) = DeleteJobAgentRequest(
        requestComponentsHolder = createComponentPair(),
        alertId = alertId,
    )

}
