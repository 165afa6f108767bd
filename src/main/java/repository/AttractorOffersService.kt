/*
 * Two remote recommendation queries: offers similar to a request, or offers for a user, capped by
 * a limit, with excludedIds allowed to be null.
 */
package repository

import app.model.OfferModel
import app.model.SimilarListingsRequest
import io.reactivex.Single

interface AttractorOffersService {
    fun fetchRecommendations(params: SimilarListingsRequest): Single<List<OfferModel>>
    fun fetchUserRecommendations(userId: String, limit: Int, excludedIds: List<String>?): Single<List<OfferModel>>
}
