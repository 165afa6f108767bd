/*
 * A class built by injection that keeps an offer list loader proxy and a sections holder mapper as
 * private properties.
 */
package com.stepstone.base.common.content

import com.stepstone.base.data.mapper.SCSearchResultsInSectionsHolderMapper
import javax.inject.Inject

class SCOfferListLoaderProxyWrapper @Inject constructor(
        private val offerListLoaderProxy: SCOfferListLoaderProxy,
        private val searchResultsInSectionsHolderMapper: SCSearchResultsInSectionsHolderMapper
)
