/*
 * Hands out listing step objects; each call builds a new instance, so callers never share one.
 * Only the fetcher needs input: the listing server id, which goes straight into its constructor.
 */
package com.stepstone.base.util.fcm.singleoffer.step.factory

import javax.inject.Singleton

import app.listing.data.ApiListingFetcher
import app.listing.data.ApiListingMapper
import app.listing.data.DbListingLoader
import app.listing.data.DbListingSaver
import app.listing.data.ListingValidator

@Singleton
internal class SCSingleOfferNotificationUtilStepFactory {

    fun newPrimaryStep(): DbListingLoader = DbListingLoader()
    fun newSecondaryStep(): ApiListingMapper = ApiListingMapper()
    fun newTertiaryStep(): DbListingSaver = DbListingSaver()
    fun newQuaternaryStep(): ListingValidator = ListingValidator()
    fun createSingleOfferStep(listingServerId: String): ApiListingFetcher = ApiListingFetcher(listingServerId)
}
