/*
 * Records a job-saved tracking event for an offer and then saves that offer through the offer
 * actions contract, returning a Completable to the use-case base class. The tracking call sits
 * inside Single.fromCallable, so it runs only on subscription. The save is chained after it with
 * flatMapCompletable, so if tracking throws, the save is never attempted and that error reaches
 * the subscriber. A null params value yields an IllegalArgumentException Completable instead.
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

internal class SCSaveOfferUseCase @Inject constructor(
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
                    // The listing category is always passed as null here; every other tracked
                    // field comes from the offer or from the saving info itself.
                    eventTrackingRepository.trackJobSaved(
                        listingServerId = infoParams.offer.id,
                        listingCountryCode = infoParams.offer.jobCountryCode,
                        listingCategory = null,
                        jobCompanyId = infoParams.offer.jobCompanyId,
                        listingSector = infoParams.offer.sector,
                        searchAndListingInfo = infoParams.searchAndListingTrackingInfo,
                        source = infoParams.source,
                        listingPerformance = infoParams.offer.listingPerformance
                    )
                }
                .flatMapCompletable {
                    // The offer is converted by the mapper only after tracking has returned, and
                    // the converted listing is what saveOffer receives.
                    listingModelMapper.toListing(infoParams.offer).run {
                        offerSavingSchedulerService.saveOffer(this)
                    }
                }
        } ?: Completable.error(IllegalArgumentException("No offer provided!"))
}
