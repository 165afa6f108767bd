/*
 * Converts API job listings into Listing models one at a time through ListingMapper, passing the
 * same country and language codes to each. The output keeps the input order and is empty for empty
 * input.
 */
package com.stepstone.base.db.model.factory

import com.stepstone.base.api.JobListing
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.model.Listing

import javax.inject.Singleton

import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCListingFactory(private val listingMapper: ListingMapper) {
    fun mapListings(offerApiList: List<JobListing>, countryCode: String, languageCode: String): List<Listing> {
        val listings = mutableListOf<Listing>()
        for (offerApi in offerApiList) {
            val listing = listingMapper.fromOfferApi(offerApi, countryCode, languageCode)
            listings.add(listing)
        }
        return listings
    }
}
