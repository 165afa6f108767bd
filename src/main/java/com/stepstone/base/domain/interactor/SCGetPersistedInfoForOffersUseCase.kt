package com.stepstone.base.domain.interactor

import app.model.OfferModel
import app.model.ListingModel
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import io.reactivex.Single
import repository.AppPreferences
import repository.ListingLocalRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

/**
 * Fills offers with their locally persisted apply and seen state, keeping the offers' own order.
 */
class SCGetPersistedInfoForOffersUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val listingLocalRepository: ListingLocalRepository,
        private val preferencesRepository: AppPreferences)
    : SingleUseCase<List<OfferModel>, List<OfferModel>>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null list fails the Single; an empty list still goes through and yields an empty result.
     */
    override fun buildUseCaseSingle(params: List<OfferModel>?): Single<List<OfferModel>> =
            params?.let { offers ->
                Single
                        .fromCallable { offers.map { it.id } }
                        .flatMap {
                            // All ids are looked up in one query; offers missing locally still
                            // appear in the result.
                            listingLocalRepository.getListingsByServerIds(it, preferencesRepository.getCountry())
                        }.map {
                            // Merging uses the original list, so offers with no stored match come
                            // back with default values.
                            mergeListings(params, it)
                        }
            } ?: Single.error(IllegalArgumentException("Recommendations not provided!"))


    /**
     * Copies the locally persisted state onto the in-memory listings.
     */
    private fun mergeListings(inMemoryListings: List<OfferModel>, persistedListings: List<ListingModel>) =
            inMemoryListings
                    .associateBy { it.id }
                    .map { entry ->
                        val persistedListing = persistedListings.findPersistedListing(entry.key)
                        // With no persisted match, isAlreadyApplied and isAlreadySeen become false and
                        // applyType and isApplied become null. Offers sharing an id keep only the
                        // last one, since associateBy keeps one entry per key.
                        entry.value.copy(isSaved = persistedListing?.isSaved ?: false,
                                isAlreadySeen = persistedListing?.wasSeen ?: false,
                                applyType = persistedListing?.applyType,
                                applyStatus = persistedListing?.applyStatus)
                    }


    /**
     * Returns the persisted listing with the given server id, or null if there is none.
     */
    private fun List<ListingModel>.findPersistedListing(listingServerId: String?): ListingModel? {
        // Linear search; the first match wins when several share a server id.
        forEach { listing ->
            if (listing.serverId == listingServerId) {
                return listing
            }
        }

        return null
    }
}
