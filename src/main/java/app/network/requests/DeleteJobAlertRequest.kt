/*
 * Builds a DELETE whose path includes the alert id, sent on the host given by
 * SCPnsHostRequestComponent, not the default host, with the current search locale. String.format
 * puts the id into the path as given. For example, id 42 gives alerts/job/42. The reply is read as
 * EmptyRequest, since nothing useful is expected back.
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
 * DELETE of "alerts/job/{id}" on the push host: removes one job alert.
 */
class DeleteJobAlertRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCPnsHostRequestComponent>, alertId: String) :
    SCResponseJsonRequest<EmptyRequest>("alerts/job/%s".format(alertId), BaseRequest.HttpMethod.DELETE, requestComponentsHolder) {

    /**
     * Adds no query parameters, so the URL carries only the path and what the components add.
     */
    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        // The alert is named in the path.
    }

    /**
     * EmptyRequest is the type the superclass reads the empty reply into.
     */
    override fun getResponseClass(): Class<EmptyRequest> = EmptyRequest::class.java
}
