/*
 * Maps a paged search response into SearchResultsData. The mapped offers are split by section, and
 * the section counts, the offset and the MPS flag are attached.
 */
package com.stepstone.base.data.mapper

import app.dto.PagedResponse
import app.model.SearchResultsData
import com.stepstone.base.api.JobListing
import com.stepstone.base.api.MetaItemsApi
import com.stepstone.base.api.ResultCounts
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Mapper for search response data
 */
@Singleton
@InjectConstructor
class SCSearchResponseDataMapper constructor(
    private val offerMapper: OfferMapper
) {

    fun toSearchResponseData(data: PagedResponse<JobListing>): SearchResultsData {
        val offers = data.items.map(offerMapper::toJobOffer)
        // An offer whose section is none of "main", "regionalExtended" or "recommended" ends up in
        // no list.
        val mainOffers = offers.filter { it.section == "main" }
        val regionalExtendedOffers = offers.filter { it.section == "regionalExtended" }
        val recommendedOffers = offers.filter { it.section == "recommended" }
        // Without section counts, only main is set, to totalItems; the other counts keep their
        // ResultCounts defaults. For example, totalItems 57 gives main 57.
        val sectionalItems = data.sectionalItems ?: ResultCounts().apply {
            main = data.totalItems
        }
        val meta = data.meta ?: MetaItemsApi()
        val mps = meta.isMpsEnabled
        return SearchResultsData(
            mainOffers,
            regionalExtendedOffers,
            recommendedOffers,
            sectionalItems.main,
            sectionalItems.regionalExtended,
            sectionalItems.recommended,
            data.offset,
            mps
        )
    }
}
