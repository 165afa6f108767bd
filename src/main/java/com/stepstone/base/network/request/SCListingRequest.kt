/*
 * Fetches one listing with a GET to listings/{id}/show that needs a session and maps the reply to
 * ListingResponse. The listing id is formatted straight into the path, so an id of "123" gives
 * listings/123/show. All query parameters come from the injected listing parameter provider, which
 * must be set before the request builds its URI, or the lateinit access throws.
 */
package com.stepstone.base.network.request

import app.listing.component.ComponentPair
import app.network.requests2.ListingResponse
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCListingParameterProvider
import com.stepstone.base.util.UriQueryBuilder
import javax.inject.Inject

class SCListingRequest(
        requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
        listingId: String) : SCResponseJsonRequest<ListingResponse>(
        String.format("listings/%s/show", listingId),
        BaseRequest.HttpMethod.GET,
        requestComponentsHolder) {

    @Inject
    lateinit var listingParameterProvider: SCListingParameterProvider

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        listingParameterProvider.addParameters(uriBuilder)
    }

    override fun getResponseClass(): Class<ListingResponse> {
        return ListingResponse::class.java
    }

    override fun requiresSession() = true;
}
