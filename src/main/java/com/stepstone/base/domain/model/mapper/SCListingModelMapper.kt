/*
 * Converts listings between the OfferModel form and the ListingModel form, and merges a freshly
 * fetched listing with a stored one. mergeListing keeps the source listing's content but takes the
 * local fields from the target. toListing builds a ListingModel from an offer, taking the country
 * from preferences and building a favourite only for saved offers. toListingItem goes back the
 * other way, turning null strings into "" and null dates into 0.
 */
package com.stepstone.base.domain.model.mapper

import app.model.OfferModel
import app.model.ListingModel
import com.stepstone.base.data.mapper.FavouriteMapper
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import javax.inject.Inject
import javax.inject.Singleton
import repository.AppPreferences

@Singleton
class SCListingModelMapper @Inject constructor(private val preferencesRepository: AppPreferences,
                                               private val favouriteFactory: SCFavouriteFactory,
                                               private val favouriteMapper: FavouriteMapper) {

    /**
     * Country, local id, seen flag, favourite, language and apply status come from the target, so
     * a null target sets them all to null and the labels to an empty list. The target's apply
     * status only gets the source's applied date when that date is real. For example, source
     * "1700000000" with target null gives the target status holding "1700000000". A source of "0"
     * leaves the target status as it was. A null target status stays null.
     */
    fun mergeListing(listingModelSource: ListingModel, listingModelTarget: ListingModel?) = with(listingModelSource) {
        copy(
                countryCode = listingModelTarget?.countryCode,
                localId = listingModelTarget?.localId,
                applyStatus = listingModelTarget?.applyStatus
                        ?.run {
                            if (listingModelSource.applyStatus?.dateApplied.hasAppliedDate()) {
                                copy(dateApplied = listingModelSource.applyStatus?.dateApplied)
                            } else {
                                this
                            }
                        },
                wasSeen = listingModelTarget?.wasSeen,
                favourite = listingModelTarget?.favourite,
                languageCode = listingModelTarget?.languageCode,
                listingLabels = listingModelTarget?.listingLabels ?: emptyList()
        )

    }

    /**
     * The country comes from preferences, not from the offer's jobCountryCode, which is used only
     * to build the favourite.
     */
    fun toListing(listingItem: OfferModel): ListingModel {
        val favourite = when {
            listingItem.isSaved -> favouriteFactory.createFavourite(listingItem.id,
                    listingItem.jobCountryCode).run { favouriteMapper.toFavouriteModel(this) }
            else -> null
        }
        // Long dates become strings through toString, so toListingItem can read them back with
        // toLong.
        return ListingModel(serverId = listingItem.id,
                countryCode = preferencesRepository.getCountry(),
                title = listingItem.title,
                companyName = listingItem.companyName,
                companyLogoUrl = listingItem.companyLogoUrl,
                datePosted = listingItem.datePosted.toString(),
                dateExpire = listingItem.dateExpire.toString(),
                dateOriginal = listingItem.dateOriginal.toString(),
                location = listingItem.location,
                salary = listingItem.salary,
                wasSeen = listingItem.isAlreadySeen,
                applyStatus = listingItem.applyStatus,
                favourite = favourite,
                sector = listingItem.sector,
                listingLabels = listingItem.listingLabels,
                employmentType = listingItem.employmentType,
                type = listingItem.type)
    }

    /**
     * A date string that is not a number makes toLong throw NumberFormatException. The section is
     * always "main".
     */
    fun toListingItem(listing: ListingModel): OfferModel {
        return OfferModel(id = listing.serverId,
                title = listing.title ?: "",
                jobCountryCode = listing.jobCountryCode,
                jobCompanyId = listing.companyId,
                companyName = listing.companyName ?: "",
                companyLogoUrl = listing.companyLogoUrl ?: "",
                datePosted = listing.datePosted?.toLong() ?: 0L,
                dateExpire = listing.dateExpire?.toLong() ?: 0L,
                dateOriginal = listing.dateOriginal?.toLong() ?: 0L,
                applyStatus = listing.applyStatus,
                location = listing.location ?: "",
                salary = listing.salary ?: "",
                sector = listing.sector,
                type = listing.type,
                employmentType = listing.employmentType,
                applyType = listing.applyType,
                section = "main",
                isSaved = listing.isSaved,
                isAlreadySeen = listing.wasSeen ?: false,
                listingLabels = listing.listingLabels,
                salaryDetailsModel = listing.salaryDetails)
    }

    /**
     * True for any value except null, empty, whitespace-only or "0".
     */
    private fun String?.hasAppliedDate() = !isNullOrBlank() && this != "0"
}
