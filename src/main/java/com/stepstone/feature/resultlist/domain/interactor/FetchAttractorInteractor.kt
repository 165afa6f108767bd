/*
 * Fetches recommended offers only when the user-recommendations feature flag is on. It refreshes
 * them with local listing state and returns them as offer rows.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.contracts.FeatureFlags
import app.joblist.RecommendedOffersSource
import app.offers.ListRow
import io.reactivex.Single
import app.settings.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class FetchAttractorInteractor(
    private val attractorOffersRepository: RecommendedOffersSource,
    private val updateOffersUsingLocalInfoInteractor: UpdateOffersUsingLocalInfoInteractor,
    private val featureResolver: FeatureFlags
) {
    fun fetchAttractorOffers(limit: Int): Single<List<ListRow.Offer>> =
        when {
            // When the flag is off, the repository is never called and an empty list is emitted.
            featureResolver.isFeatureEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS) ->
                attractorOffersRepository
                    .fetchRecommendedOffers(limit)
                    .flatMap(::applyLocalInfo)
                    .map(::asOfferItems)

            else -> Single.just(emptyList())
        }

    private fun applyLocalInfo(list: List<ListRow>) = updateOffersUsingLocalInfoInteractor.updateOffers(list)

    /**
     * The cast holds because updateOffers maps each Offer row to an Offer row and leaves every
     * other row as it is.
     */
    @Suppress("UNCHECKED_CAST")
    private fun asOfferItems(list: List<ListRow>): List<ListRow.Offer> = list as List<ListRow.Offer>
}
