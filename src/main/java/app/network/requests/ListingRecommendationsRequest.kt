/*
 * The listing's server id goes in the path, and the optional count, user and excluded ids go in
 * the query. The init block lowers the timeout, and the reply is read as LanguageRequest.
 */
package app.network.requests

import app.listing.component.ComponentPair
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import app.network.requests2.LanguageRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

/**
 * GET of "listings/{id}/similar": listings similar to one listing, like the user
 * recommendations of [RecommendationsRequest].
 */
class ListingRecommendationsRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    listingServerId: String,
    private val limit: Int,
    private val userId: String?,
    private val excludedIds: List<String>?
) : SCResponseJsonRequest<LanguageRequest>(
    "listings/%s/similar".format(listingServerId),
    BaseRequest.HttpMethod.GET,
    requestComponentsHolder
) {

    init {
        // Set in init so the shorter wait, 3000 ms or three seconds, is in place before the
        // request is ever sent.
        timeoutMs = 3000
    }

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        uriBuilder.appendIfNonZero("limit", limit)
        uriBuilder.appendIfNotEmpty("userId", userId)
        // joinToString puts ", " between ids, so ["a", "b"] becomes "a, b". A null list stays null
        // and an empty list becomes an empty string, and both are passed to appendIfNotEmpty.
        uriBuilder.appendIfNotEmpty("exclude", excludedIds?.joinToString())
    }

    override fun getResponseClass(): Class<LanguageRequest> = LanguageRequest::class.java
}
