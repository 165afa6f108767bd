/*
 * Builds a parameterless GET on filters and parses the reply as FiltersResponse. Unlike the other
 * requests here, it takes the UI locale component rather than the search locale one. It does not
 * override requiresSession, so the base class default applies.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.FiltersResponse
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class FiltersRequest(requestComponentsHolder: ComponentPair<SCCurrentUiLocaleRequestComponent, SCDefaultHostRequestComponent>) : SCResponseJsonRequest<FiltersResponse>(
        "filters", BaseRequest.HttpMethod.GET, requestComponentsHolder) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        //Nothing to do here
    }

    override fun getResponseClass(): Class<FiltersResponse> {
        return FiltersResponse::class.java
    }
}
