/*
 * Loads recommendations for one user with a session-bound GET whose path embeds userId, bounded by
 * a short timeout. Limit and excluded ids become optional query parameters, and the reply is
 * parsed as LanguageRequest.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.LanguageRequest
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class RecommendationsRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    userId: String,
    private val limit: Int,
    private val excludedIds: List<String>?
) : SCResponseJsonRequest<LanguageRequest>(
    "recommendations/user/%s".format(userId),
    BaseRequest.HttpMethod.GET,
    requestComponentsHolder
) {

    /**
     * Runs after the superclass constructor, so 3000 ms replaces whatever timeout the base request
     * set.
     */
    init {
        timeoutMs = 3000 // set timeout to 3 seconds
    }

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        uriBuilder.appendIfNonZero("limit", limit)
        // The excluded ids are joined with the default ", " separator, so ["a", "b"] becomes "a,
        // b". A null list passes null on.
        uriBuilder.appendIfNotEmpty("exclude", excludedIds?.joinToString())
    }

    override fun getResponseClass(): Class<LanguageRequest> = LanguageRequest::class.java

    override fun requiresSession(): Boolean = true
}
