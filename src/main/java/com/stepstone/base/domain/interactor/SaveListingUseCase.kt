/*
 * Records a job-saved tracking event for a listing and then saves that listing through the offer
 * actions contract. Both steps come from one SCListingSavingInfo. The listing's fields plus the
 * search info, source and performance data feed the tracking call. The listing itself goes to
 * saveOffer.
 */
package com.stepstone.base.domain.interactor

import app.model.SCListingSavingInfo
import app.transform.CompletableUseCase
import app.contracts.OfferActionsContract
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single
import repository.EventTrackingRepository

class SaveListingUseCase @Inject constructor(
    private val eventTrackingRepository: EventTrackingRepository,
    private val offerSavingSchedulerService: OfferActionsContract,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<SCListingSavingInfo>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: SCListingSavingInfo?): Completable {
        // Null input is reported as an error Completable, so nothing is tracked and nothing is
        // saved.
        if (params == null) {
            return Completable.error(IllegalArgumentException("No offer provided!"))
        }

        // fromCallable delays tracking until subscription and turns a thrown exception into
        // onError. Because saveOffer runs inside flatMapCompletable, the save only starts after
        // tracking returns, and a tracking failure skips the save.
        return Single.fromCallable {
            eventTrackingRepository.trackJobSaved(
                listingServerId = params.listing.serverId,
                listingCountryCode = params.listing.jobCountryCode,
                listingCategory = params.listing.jobCategory,
                jobCompanyId = params.listing.companyId,
                listingSector = params.listing.sector,
                searchAndListingInfo = params.searchAndListingTrackingInfo,
                source = params.source,
                listingPerformance = params.listing.listingPerformance
            )
        }
            .flatMapCompletable { offerSavingSchedulerService.saveOffer(params.listing) }
    }
}
