/*
 * Posts the pause to the push host with a fixed path, no body override and no query parameters of
 * its own, and reads the reply as EmptyRequest. Unlike the questionnaire calls, it does not
 * override requiresSession.
 */
package app.network.requests

import app.listing.component.ComponentPair
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import app.network.requests2.EmptyRequest
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

/**
 * POST to "alerts/job/pause" on the push host: pauses every job alert of this installation.
 */
class PauseJobAlertsRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCPnsHostRequestComponent>) :
    SCResponseJsonRequest<EmptyRequest>("alerts/job/pause", BaseRequest.HttpMethod.POST, requestComponentsHolder) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        // No parameters beyond the installation and locale ones.
    }

    override fun getResponseClass(): Class<EmptyRequest> = EmptyRequest::class.java
}
