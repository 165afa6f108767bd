/*
 * Tracks an unsave event for a stored listing by its server id, then maps the listing to a model
 * and deletes it through the offer actions contract. Tracking runs on subscription inside
 * fromCallable and must return before the deletion is chained. A null listing gives an
 * IllegalArgumentException Completable.
 */
package com.stepstone.base.domain.interactor

import app.contracts.OfferActionsContract
import app.transform.CompletableUseCase
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.model.Listing
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import repository.EventTrackingRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

internal class SCUnsaveListingUseCase @Inject constructor(
    private val eventTrackingRepository: EventTrackingRepository,
    private val offerSavingSchedulerService: OfferActionsContract,
    private val listingModelMapper: ListingMapper,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<Listing>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Listing?): Completable =
        params?.let { listing ->
            Single
                .fromCallable { eventTrackingRepository.trackUnsaveListing(listing.serverId) }
                .flatMapCompletable {
                    // Unlike the offer use cases, which use SCListingModelMapper, this converts
                    // the database Listing with ListingMapper.toListingModel, and the result is
                    // what deleteOffer receives.
                    listingModelMapper.toListingModel(listing).run {
                        offerSavingSchedulerService.deleteOffer(this)
                    }
                }
        } ?: Completable.error(IllegalArgumentException("No offer provided!"))
}
