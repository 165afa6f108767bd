package app.joblist

import app.offers.ListRow
import om.v_2

interface RecommendedOffersSource {

    /**
     * limit sets the largest number of offers asked for; the result arrives as the v_2 wrapper.
     */
    fun fetchRecommendedOffers(limit: Int): v_2<List<ListRow.Offer>>
}
