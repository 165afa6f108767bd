/*
 * Saves a listing locally, downloading its full details from the remote repository only when the
 * local check says so. The chain is: check local content, fetch remotely as a Maybe, map the
 * details with the current country and language, copy over the given model's local state, and
 * save. A null model, or a check that passes nothing on, completes without any network call.
 */
package com.stepstone.base.data.repository

import app.model.ListingModel
import com.stepstone.base.api.JobDetails
import com.stepstone.base.data.mapper.ListingMapper
import io.reactivex.Completable
import io.reactivex.MaybeSource
import repository.AppPreferences
import repository.ListingLocalRepository
import repository.ListingRepository
import repository.SearchRepository
import javax.inject.Inject

/**
 * Repository for listing-related operations
 */
internal class SCListingRepositoryImpl @Inject constructor(
        private val listingRemoteRepository: SearchRepository,
        private val listingLocalRepository: ListingLocalRepository,
        private val listingMapper: ListingMapper,
        private val preferencesRepository: AppPreferences
) : ListingRepository {
    override fun saveListing(listingModel: ListingModel?): Completable {
        // filter passes only a false result from hasListingContent, so a true ends the Maybe empty
        // and the Completable completes without fetching; errors from the check, the fetch or the
        // save propagate as errors.
        return listingModel?.let { it ->
            listingLocalRepository.hasListingContent(listingModel)
                    .filter { notLocal -> notLocal.not() }
                    .flatMap { notLocal: Boolean -> fetchRemoteListing(it, notLocal) }
                    .map { fetchedListingFull: JobDetails -> saveListingLocally(it, fetchedListingFull) }
                    .ignoreElement()
        } ?: Completable.complete()
    }

    private fun fetchRemoteListing(listingModel: ListingModel, notLocal: Boolean): MaybeSource<JobDetails> {
        // The remote Single becomes a Maybe so it fits flatMap on the Maybe chain; a remote error,
        // such as no connection, fails the whole save.
        return listingRemoteRepository.getListingServerResponse(listingModel.serverId)
                .toMaybe()
    }

    private fun saveListingLocally(listingModel: ListingModel, listingDetails: JobDetails): Boolean {
        // The mapped result carries the full content and is what gets saved; the given model's row,
        // favourite, apply status and seen state are kept, as the update would clear them.
        val mappedListing = listingMapper.fromListingApiWithState(listingDetails, preferencesRepository.getCountry(), preferencesRepository.getLanguage(), true)
            .copy(
                countryCode = listingModel.countryCode,
                localId = listingModel.localId,
                wasSeen = listingModel.wasSeen,
                applyStatus = listingModel.applyStatus,
                favourite = listingModel.favourite
            )
        // The Boolean returned by the save becomes the Maybe's value, which ignoreElement then
        // discards, so the caller sees only completion or error.
        return listingLocalRepository.saveListing(mappedListing)
    }
}
