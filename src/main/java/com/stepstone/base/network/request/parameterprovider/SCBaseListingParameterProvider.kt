package com.stepstone.base.network.request.parameterprovider

import com.stepstone.base.util.UriQueryBuilder
import javax.inject.Singleton

@Singleton
class SCBaseListingParameterProvider : SCListingParameterProvider {

    /**
     * Left empty on purpose so the base listing request keeps the builder's existing query
     * unchanged.
     */
    override fun addParameters(uriBuilder: UriQueryBuilder) {
        // The base listing adds no extra parameters.
    }
}
