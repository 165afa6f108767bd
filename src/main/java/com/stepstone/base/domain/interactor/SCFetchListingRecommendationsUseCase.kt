/*
 * Fetches listing recommendations for a SimilarListingsRequest from the remote service and logs
 * how many arrived. On failure, onErrorResumeNext hands the error to the source appender with the
 * label "Listing - recommendations", and the Single it returns takes over. doOnError then passes
 * whatever error that Single emits to the authentication failure interceptor. A null request
 * yields an IllegalArgumentException Single that skips both steps.
 */
package com.stepstone.base.domain.interactor

import app.model.OfferModel
import app.model.SimilarListingsRequest
import app.transform.SingleUseCase
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import timber.log.Timber
import javax.inject.Inject
import io.reactivex.Single
import repository.AttractorOffersService
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCFetchListingRecommendationsUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                                               postExecutionThread: PostExecutionThread,
                                                               rxFactory: SCRxFactory,
                                                               private val recommendationsRemoteRepository: AttractorOffersService,
                                                               private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<List<OfferModel>>,
                                                               private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor)
    : SingleUseCase<List<OfferModel>, SimilarListingsRequest>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: SimilarListingsRequest?) =
            params?.let { params ->
                recommendationsRemoteRepository.fetchRecommendations(params)
                        .doOnSuccess {
                            Timber.d("Number of listing recommendations loaded from remote API: %s", it.size)
                        }
                        .onErrorResumeNext { appendSourceInfo(it) }
                        .doOnError { interceptError(it) }
            } ?: Single.error(IllegalArgumentException("recommendation params shouldn't be null"))

    private fun interceptError(error: Throwable?) = authenticationFailureInterceptor.accept(error)

    /**
     * Returns the appender's result, which onErrorResumeNext subscribes to in place of the failed
     * request.
     */
    private fun appendSourceInfo(throwable: Throwable) =
            authenticationFailureSourceAppender.apply(throwable, "Listing - recommendations")

}
