/*
 * GET request to favorites/list with no query parameters of its own. Its response is read into
 * FavouritesListResponse, and the request is marked as requiring a session.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.FavouritesListResponse
import com.stepstone.base.network.generic.BaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class FavouritesListRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>) :
    SCResponseJsonRequest<FavouritesListResponse>("favorites/list", HttpMethod.GET, requestComponentsHolder) {

    /**
     * Left empty, because the path alone selects the list.
     */
    override fun addRequestParams(uriBuilder: UriQueryBuilder) {

    }

    override fun getResponseClass(): Class<FavouritesListResponse> {
        return FavouritesListResponse::class.java
    }

    /**
     * Returning true marks this request as requiring a session.
     */
    override fun requiresSession(): Boolean {
        return true
    }
}
