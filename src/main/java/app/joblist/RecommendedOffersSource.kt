package app.joblist

import app.offers.ListRow
import io.reactivex.Single

interface RecommendedOffersSource {

    /**
     * limit sets the largest number of offers asked for; the result arrives as the Single wrapper.
     */
    fun fetchRecommendedOffers(limit: Int): Single<List<ListRow.Offer>>
}
