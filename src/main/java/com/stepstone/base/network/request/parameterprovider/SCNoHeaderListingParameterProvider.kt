/*
 * Implements the listing parameter hook by appending noHeader=1 to every builder passed in; the
 * key and value live in private constants.
 */
package com.stepstone.base.network.request.parameterprovider

import com.stepstone.base.util.UriQueryBuilder
import javax.inject.Singleton

@Singleton
class SCNoHeaderListingParameterProvider : SCListingParameterProvider {

    override fun addParameters(uriBuilder: UriQueryBuilder) {
        uriBuilder.appendInt(PARAMETER_NO_HEADER, NO_HEADER_ENABLED)
    }

    companion object {
        private const val PARAMETER_NO_HEADER = "noHeader"
        private const val NO_HEADER_ENABLED = 1
    }
}
