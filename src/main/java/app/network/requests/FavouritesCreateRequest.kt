/*
 * POST to favorites/create that sends the listing server ids of the given favourites as one ids
 * parameter and expects an empty JSON response. The class is its own Extractor, so join pulls each
 * id through extract.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.NetworkEmptyResponse
import app.util.Extractor
import app.util.StringUtils
import com.stepstone.base.db.model.Favourite
import com.stepstone.base.network.generic.BaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class FavouritesCreateRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private vararg val favourites: Favourite
) :

    SCResponseJsonRequest<NetworkEmptyResponse>("favorites/create", HttpMethod.POST, requestComponentsHolder),
    Extractor<Favourite, String> {
    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        // asList views the vararg array as a list for join. A call with no favourites gives join
        // an empty list.
        uriBuilder.appendIfNotEmpty("ids", StringUtils.join(favourites.asList(), this))
    }

    override fun getResponseClass(): Class<NetworkEmptyResponse> {
        return NetworkEmptyResponse::class.java
    }

    override fun requiresSession(): Boolean {
        return true
    }

    /**
     * Maps a favourite to its listingServerId, which is the value placed in ids.
     */
    override fun extract(item: Favourite): String {
        return item.listingServerId
    }
}
