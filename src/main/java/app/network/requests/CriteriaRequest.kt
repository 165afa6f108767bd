/*
 * Fetches the criteria for one search facet with a GET to criteria, parsed as Response. Unlike the
 * other requests here, its component pair uses the UI locale component rather than the search
 * locale one. It does not override requiresSession, so the base class decides that.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.Response
import com.stepstone.base.api.SearchFacet
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class CriteriaRequest(requestComponentsHolder: ComponentPair<
        SCCurrentUiLocaleRequestComponent, SCDefaultHostRequestComponent>,
                      private val type: SearchFacet) : SCResponseJsonRequest<Response>(
        "criteria",
        BaseRequest.HttpMethod.GET,
        requestComponentsHolder
) {
    override fun getResponseClass(): Class<Response> = Response::class.java

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        // The facet's queryParamValue is sent as the type parameter, passed through
        // appendIfNotEmpty rather than appendParam.
        uriBuilder.appendIfNotEmpty("type", type.queryParamValue)
    }
}
