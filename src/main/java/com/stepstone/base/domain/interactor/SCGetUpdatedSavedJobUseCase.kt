/*
 * Watches listing events and loads each matching listing from the local repository, emitting it as
 * a ListingModel. An event matches when its server id is in the given list, and a null list
 * disables the filter.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import app.contracts.ListingEventContract
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.model.ListingModel
import repository.ListingLocalRepository
import toothpick.InjectConstructor
import app.transform.ObservableUseCase

@InjectConstructor
class SCGetUpdatedSavedJobUseCase(
    private val updatedSavedJobsListener: ListingEventContract,
    private val listingLocalRepository: ListingLocalRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : ObservableUseCase<ListingModel, List<String>>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Subscription to the event source is moved onto the base class's subscribeScheduler.
     * Filtering uses listingServerId while the lookup uses listingId. For example, params ["a1"]
     * keeps an event with server id "a1" and drops one with "b2".
     */
    override fun buildUseCaseObservable(params: List<String>?) = updatedSavedJobsListener
        .observeEvents()
        .subscribeOn(subscribeScheduler)
        .filter { params == null || params.contains(it.listingServerId) }
        .flatMapSingle { listingLocalRepository.getListingById(it.listingId) }

    override fun dispose() {
        super.dispose()
        // The listener's onStart runs only after the base dispose has completed.
        updatedSavedJobsListener.onStart()
    }
}
