/*
 * Overlays locally stored listing state onto offer rows. The server ids of the offers are
 * collected and looked up in the local repository on the io scheduler. The results are indexed by
 * server id, and each matching offer is copied with the local apply type, seen flag and apply
 * status. Rows that are not offers, or have no local match, pass through unchanged and in their
 * original order.
 */
package com.stepstone.feature.resultlist.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import app.model.ListingModel
import app.offers.ListRow
import io.reactivex.Single
import repository.AppPreferences
import repository.ListingLocalRepository
import toothpick.InjectConstructor

@InjectConstructor
class UpdateOffersUsingLocalInfoInteractor(
    private val localListingRepository: ListingLocalRepository,
    private val preferencesRepository: AppPreferences,
    private val rxFactory: SCRxFactory
) {

    /**
     * If two local listings share a serverId, associateBy keeps the last one.
     */
    private fun indexListingsById(localListings: List<ListingModel>): Map<String, ListingModel> =
        localListings.associateBy { it.serverId }

    private fun applyLocalListings(
        listItems: List<ListRow>,
        localListingsById: Map<String, ListingModel>
    ): List<ListRow> =
        listItems
            .map { item ->
                when (item) {
                    is ListRow.Offer -> item.withLocalListing(localListingsById[item.itemModel.id])
                    else -> item
                }
            }

    /**
     * With no local listing the row is returned as is. A null wasSeen counts as not seen.
     */
    private fun ListRow.Offer.withLocalListing(newModel: ListingModel?) = newModel?.let { listing ->
        copy(
            itemModel = itemModel.copy(
                applyType = listing.applyType,
                isAlreadySeen = listing.wasSeen ?: false,
                applyStatus = listing.applyStatus
            )
        )
    } ?: this

    /**
     * An empty list, or one with no offers, still triggers a lookup with an empty id list. The
     * output has the same length and order as the input.
     */
    fun updateOffers(items: List<ListRow>): Single<List<ListRow>> {
        val jobIds = items.asSequence()
            .filterIsInstance<ListRow.Offer>()
            .map { item -> item.itemModel.id }
            .toList()

        // The lookup is keyed by the ids and the stored phone, and runs on the io scheduler from
        // the factory.
        return localListingRepository.getListingsByServerIds(jobIds, preferencesRepository.getCountry())
            .subscribeOn(rxFactory.getIoScheduler())
            .map { indexListingsById(it) }
            .map { updateItems -> applyLocalListings(items, updateItems) }
    }
}
