/*
 * Turns apply status changes into refreshed listings. Each event from the apply status subject
 * triggers a local lookup of that listing by its server id and the current country. The result is
 * emitted as an Optional, so a listing not found locally still produces an emission. The use case
 * keeps emitting for as long as the subject emits.
 */
package com.stepstone.feature.resultlist.domain

import executor.PostExecutionThread
import executor.ThreadExecutor
import app.model.ListingModel
import app.transform.ObservableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import optional.Optional
import io.reactivex.Observable
import io.reactivex.Single
import repository.AppPreferences
import repository.ApplyStatusRepository
import repository.ListingLocalRepository
import toothpick.InjectConstructor

@InjectConstructor
class GetUpdatedApplyStatusListingUseCase(private val applyStatusRepository: ApplyStatusRepository,
                                          private val listingLocalRepository: ListingLocalRepository,
                                          private val preferencesRepository: AppPreferences,
                                          threadExecutor: ThreadExecutor,
                                          postExecutionThread: PostExecutionThread,
                                          rxFactory: SCRxFactory)
    : ObservableUseCase<Optional<ListingModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: Unit?): Observable<Optional<ListingModel>> {
        return applyStatusRepository.applyStatusSubject
                .flatMapSingle { fetchListingWithPreferences(it.listingServerId) }
    }

    private fun fetchListingWithPreferences(listingServerId: String): Single<Optional<ListingModel>> {
        // The country is read from preferences at each lookup rather than once, so a country
        // change affects later events.
        return listingLocalRepository.getListingByServerId(listingServerId, preferencesRepository.getCountry())
    }
}
