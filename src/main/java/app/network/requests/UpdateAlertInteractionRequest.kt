/*
 * Posts to the push host with the alert id formatted into the path at construction. The optional
 * user id is the only query value, and the reply is read as EmptyRequest.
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
 * POST to "alerts/job/{id}/interaction" on the push host: the user has seen the alert's new jobs,
 * so its count of new jobs starts again from zero.
 */
class UpdateAlertInteractionRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCPnsHostRequestComponent>,
                                    private val userId: String?,
                                    alertId: String
) : SCResponseJsonRequest<EmptyRequest>("alerts/job/%s/interaction".format(alertId), BaseRequest.HttpMethod.POST, requestComponentsHolder) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        // A null userId is handed to appendIfNotEmpty as it is, so the constructor accepts null
        // for callers without a user id.
        uriBuilder.appendIfNotEmpty("userId", userId)
    }

    override fun getResponseClass(): Class<EmptyRequest> = EmptyRequest::class.java
}
