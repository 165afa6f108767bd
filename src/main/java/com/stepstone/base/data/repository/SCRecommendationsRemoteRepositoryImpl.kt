/*
 * Loads recommended job offers from the network, either listings similar to a given one or
 * listings for a user. Each fetch checks connectivity when the method is called and returns an
 * immediate error wrapping NoConnectionError if offline. Otherwise it builds a request from the
 * factory and executes it synchronously inside fromCallable, so the network call happens on
 * subscription. The response items are then converted to OfferModel by the shared
 * toRecommendationItems.
 */
package com.stepstone.base.data.repository

import app.model.OfferModel
import app.model.SimilarListingsRequest
import app.network.errors.GenericApiError
import app.network.requests2.LanguageRequest
import com.android.volley.NoConnectionError
import com.stepstone.base.api.JobListing
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.data.mapper.OfferMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import logging.Logger
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Single
import repository.AttractorOffersService

@Singleton
class SCRecommendationsRemoteRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val connectionChecker: SCConnectionChecker,
    private val offerMapper: OfferMapper,
) : AttractorOffersService {

    override fun fetchRecommendations(params: SimilarListingsRequest): Single<List<OfferModel>> {
        // Checked when the Single is built, not when it is subscribed, so a Single created while
        // online is not rechecked later.
        if (!connectionChecker.isConnected()) {
            return Single.error(GenericApiError(NoConnectionError()))
        } else {
            return Single.fromCallable {
                val request = requestFactory.createSimilarListingsRequest(
                    params.listingServerId,
                    params.limit,
                    params.userId,
                    params.excludedIds
                )
                // executeSync runs on the subscribing thread, so subscribers need a background
                // scheduler to keep it off the main thread.
                requestManager.executeSync(request)
            }
                .map { response -> toRecommendationItems(response) }
        }
    }

    /**
     * excludedIds may be null and is passed to the request factory unchanged.
     */
    override fun fetchUserRecommendations(
        userId: String,
        limit: Int,
        excludedIds: List<String>?
    ): Single<List<OfferModel>> {
        if (!connectionChecker.isConnected()) {
            return Single.error(GenericApiError(NoConnectionError()))
        } else {
            return Single.fromCallable {
                val userListingsRequest =
                    requestFactory.createUserListingsRequest(
                        userId,
                        limit,
                        excludedIds
                    )
                requestManager.executeSync(userListingsRequest)
            }
                .map { response -> toRecommendationItems(response) }
        }
    }

    /**
     * A response with null data or null items gives an empty list rather than an error.
     */
    private fun toRecommendationItems(response: LanguageRequest): List<OfferModel> {
        val listings: List<JobListing> =
            response.data?.items ?: emptyList()
        // Every listing is tagged with section "main" before it is mapped.
        listings.forEach { it.setSection("main") }
        return listings.map { listing ->
            Logger.log("User Recommendations loading listing: ${listing.getId()}")
            offerMapper.toJobOffer(listing)
        }
    }
}
