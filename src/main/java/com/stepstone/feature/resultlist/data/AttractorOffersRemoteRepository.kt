/*
 * Fetches recommended offers from the remote attractor offers service, keyed by the user or
 * install id, and wraps each one as a list row of the user recommendation type; failures are
 * handled as the method doc states.
 */
package com.stepstone.feature.resultlist.data

import com.android.volley.TimeoutError
import app.network.errors.GenericApiError as SCRequestResponseError
import io.reactivex.Single
import app.joblist.RecommendedOffersSource
import app.offers.ListRow
import app.offers.OfferType
import repository.AppPreferences
import repository.AttractorOffersService
import repository.UserRepository
import toothpick.InjectConstructor

@InjectConstructor
class AttractorOffersRemoteRepository(
    private val recommendationsRemoteRepository: AttractorOffersService,
    private val userRepository: UserRepository,
    private val preferencesRepository: AppPreferences
) : RecommendedOffersSource {

    /**
     * Retries once only for the Volley timeout error; any remaining failure becomes an empty list, so
     * callers never see an error from this stream.
     */
    override fun fetchRecommendedOffers(limit: Int): Single<List<ListRow.Offer>> {
        // The limit is forwarded unchanged, and the third argument is always an empty list.
        return recommendationsRemoteRepository
            .fetchUserRecommendations(getLocationName(), limit, emptyList())
            .retry(1) { error -> error is SCRequestResponseError && error.volleyError is TimeoutError }
            .map { offers ->
                offers.map { ListRow.Offer(it, OfferType.USER_RECOMMENDATION) }
            }
            .onErrorReturn { emptyList() }
    }

    /**
     * Takes the signed-in user's id when one is present, otherwise the install id from
     * preferences.
     */
    private fun getLocationName() =
        userRepository.user?.id ?: preferencesRepository.getInstallId()
}
