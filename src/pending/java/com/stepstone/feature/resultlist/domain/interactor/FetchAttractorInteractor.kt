package com.stepstone.feature.resultlist.domain.interactor

import features.FeatureFlagResolver
import app.joblist.RecommendedOffersSource
import offers.ListItem
import io.reactivex.Single
import app.settings.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class FetchAttractorInteractor(
    private val attractorOffersRepository: RecommendedOffersSource,
    private val updateOffersUsingLocalInfoInteractor: UpdateOffersUsingLocalInfoInteractor,
    private val featureResolver: FeatureFlagResolver
) {
    /**
     * Yields an empty list without calling the repository when the recommendations flag is off.
     */
    fun fetchAttractorOffers(limit: Int): Single<List<ListItem.Offer>> =
        when {
            featureResolver.isFeatureEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS) ->
                attractorOffersRepository
                    .fetchRecommendedOffers(limit)
                    .flatMap(::applyLocalInfo)
                    .map(::asOfferItems)

            else -> Single.just(emptyList())
        }

    private fun applyLocalInfo(list: List<ListItem>) = updateOffersUsingLocalInfoInteractor.updateOffers(list)

    /**
     * The cast is unchecked; it assumes updateOffers returns only the Offer items the repository
     * gave it, since it maps non-offers back unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    private fun asOfferItems(list: List<ListItem>): List<ListItem.Offer> = list as List<ListItem.Offer>
}
