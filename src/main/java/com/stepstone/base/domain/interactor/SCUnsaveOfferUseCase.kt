/*
 * Records an unsave tracking event for an offer and then deletes that offer through the offer
 * actions contract. The event call sits in Single.fromCallable, so it runs on subscription, and
 * flatMapCompletable starts the deletion only after it returns. An exception from tracking ends
 * the chain with that error. Null params produce an IllegalArgumentException Completable.
 */
package com.stepstone.base.domain.interactor

import app.contracts.OfferActionsContract
import app.model.SCOfferSavingInfo
import app.transform.CompletableUseCase
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import repository.EventTrackingRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCUnsaveOfferUseCase @Inject constructor(
    private val eventTrackingRepository: EventTrackingRepository,
    private val offerSavingSchedulerService: OfferActionsContract,
    private val listingModelMapper: SCListingModelMapper,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<SCOfferSavingInfo>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: SCOfferSavingInfo?): Completable =
        params?.let { infoParams ->

            Single
                .fromCallable {
                    // Only the offer id, the tracking info and the source are sent, which is fewer
                    // fields than the job-saved event carries.
                    eventTrackingRepository.trackUnsaveOffer(
                        listingServerId = infoParams.offer.id,
                        searchAndListingInfo = infoParams.searchAndListingTrackingInfo,
                        source = infoParams.source
                    )
                }
                .flatMapCompletable {
                    listingModelMapper.toListing(infoParams.offer).run {
                        offerSavingSchedulerService.deleteOffer(this)
                    }
                }
        } ?: Completable.error(IllegalArgumentException("No offer provided!"))
}
