/*
 * Fetches one job listing from the server by its server ID and maps the response to a ListingModel
 * using the country and language stored in preferences. It then saves the model locally before
 * emitting it. Saving is a side effect in doOnSuccess, so the subscriber gets the model only after
 * saveListing returns, and an exception from saving turns the result into an error.
 */
package com.stepstone.base.domain.interactor

import app.model.ListingModel
import app.transform.SingleUseCase

import com.stepstone.base.api.JobDetails
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.util.rx.SCRxFactory

import logging.Logger

import io.reactivex.Single

import repository.AppPreferences
import repository.ListingLocalRepository
import repository.SearchRepository

import executor.PostExecutionThread
import executor.ThreadExecutor

import toothpick.InjectConstructor

@InjectConstructor
class FetchAndPersistListingUseCase(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                                    rxFactory: SCRxFactory,
                                    private val listingRemoteRepository: SearchRepository,
                                    private val preferencesRepository: AppPreferences,
                                    private val listingLocalRepository: ListingLocalRepository,
                                    private var listingMapper: ListingMapper) :
        SingleUseCase<ListingModel, String?>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<ListingModel> {
        // A null ID fails at once with IllegalArgumentException, and no request is made.
        if (params == null) {
            return Single.error(IllegalArgumentException("listing server ID shouldn't be null"))
        }

        // The mapping runs inside map on whichever thread the remote Single emits on, which is why
        // parseListing logs its thread.
        return listingRemoteRepository.getListingServerResponse(params)
                .map { mapListingApi(it) }
                .doOnSuccess { persistListing(it) }
    }

    private fun mapListingApi(listingApi: JobDetails): ListingModel {
        return parseListing(listingApi)
    }

    private fun persistListing(listing: ListingModel) {
        listingLocalRepository.saveListing(listing)
    }

    private fun parseListing(listingServerResponse: JobDetails): ListingModel {
        Logger.debug("Parsing listing in thread: %s", Thread.currentThread().toString())
        // Country and language are read from preferences on each parse, so a change in preferences
        // applies to the next fetch. The final true is passed through to the mapper as its state
        // argument.
        return listingMapper.fromListingApiWithState(listingServerResponse,
                preferencesRepository.getCountry(),
                preferencesRepository.getLanguage(),
                true)
    }

}
