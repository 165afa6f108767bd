/*
 * Saves an offer. It first tracks the save event with the offer's fields, tracking info and
 * source, then maps the offer to a listing model and hands it to the offer actions service.
 * Because of the Single and flatMapCompletable chain, the tracking runs only on subscription, and
 * the save runs only after tracking returns without throwing.
 */
package com.stepstone.base.domain.interactor

import app.contracts.OfferActionsContract
import app.model.SCListingObsoleteSavingInfo as ListingObsoleteSavingInfo
import app.transform.CompletableUseCase
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single
import repository.EventTrackingRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCSaveListingObsoleteUseCase @Inject constructor(
    private val eventTrackingRepository: EventTrackingRepository,
    private val offerSavingSchedulerService: OfferActionsContract,
    private val listingModelMapper: ListingMapper,
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
)
    : CompletableUseCase<ListingObsoleteSavingInfo>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: ListingObsoleteSavingInfo?): Completable =
        params?.let {
            // fromCallable defers tracking until subscription, and any exception from it becomes
            // the Completable's error.
            Single.fromCallable {
                eventTrackingRepository.trackSaveOffer(params.offer.serverId,
                    params.offer.title, params.offer.companyName, params.offer.applyType,
                    params.offer.id,
                    params.searchAndListingTrackingInfo, params.source, params.offer.type)
            }.flatMapCompletable {
                // Mapping happens inside flatMapCompletable, so it runs only after tracking
                // completed.
                val listingModel = listingModelMapper.toListingModel(params.offer)
                offerSavingSchedulerService.saveOffer(listingModel)
            }
        } ?: Completable.error(IllegalArgumentException("No offer provided!"))
}
