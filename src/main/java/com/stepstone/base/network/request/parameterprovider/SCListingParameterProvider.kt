/*
 * A single hook through which listing requests add their extra query parameters.
 */
package com.stepstone.base.network.request.parameterprovider

import com.stepstone.base.util.UriQueryBuilder
import javax.inject.Singleton

@Singleton
interface SCListingParameterProvider {

    fun addParameters(uriBuilder: UriQueryBuilder)
}
