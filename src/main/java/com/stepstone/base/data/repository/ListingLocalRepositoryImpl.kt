/*
 * Reads and writes job listings in the local database through the listing DAO, converting between
 * database Listing rows and ListingModel objects with ListingMapper. Most operations are wrapped
 * in Single.fromCallable or Completable.fromAction, so the DAO work runs only on subscription and
 * on whatever scheduler the caller chooses. saveListing does its work at once, on the calling
 * thread. The country code comes from the caller, except in hideListing, which takes it from
 * AppPreferences.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.core.common.extension.mapOptional
import com.stepstone.base.core.common.extension.toOptional
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Listing
import app.model.ListingModel
import optional.Optional
import repository.AppPreferences
import repository.ListingLocalRepository
import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class ListingLocalRepositoryImpl @Inject constructor(
    private val databaseHelper: SCDatabaseHelper,
    private val preferencesRepository: AppPreferences,
    private val listingMapper: ListingMapper,
    private val dateProvider: SCDateProvider
) : ListingLocalRepository {

    override fun getListingsByServerIds(listingServerIds: List<String>, countryCode: String): Single<List<ListingModel>> =
        Single.fromCallable { loadListings(listingServerIds, countryCode) }

    override fun getListingById(listingId: String): Single<ListingModel> =
        Single.fromCallable { findListingById(listingId) }

    override fun hasListingContent(listing: ListingModel) =
        Single.fromCallable { checkListingContent(listing) }

    /**
     * Loads the row, marks it seen, then writes the seen state back. The two doOnSuccess steps run
     * in the order listed, and the result is reduced to plain completion. If no row has this id,
     * the callable returns null, which RxJava turns into an error.
     */
    override fun markListingViewed(listingId: String, criteriaId: Any?) =
        Single.fromCallable { queryListingById(listingId) }
            .doOnSuccess(::markEntityViewed)
            .doOnSuccess(::updateEntity)
            .ignoreElement()

    /**
     * Maps the model to a row and creates or updates it. As a side effect it copies the row's id
     * into listingModel.localId. Returns true when the DAO reports either a create or an update.
     */
    override fun saveListing(listingModel: ListingModel) =
        listingMapper.toListingDb(listingModel)
            .let { listing ->
                databaseHelper.listingDao.createOrUpdate(listing)
                    .also { listingModel.localId = listing.id }
            }
            .let { it.isCreated || it.isUpdated }

    override fun updateListing(listing: ListingModel): Completable =
        Completable.fromAction { createListingEntity(listing) }

    /**
     * The lookup can find no row, so its result is wrapped in an Optional inside the callable; map
     * then turns the wrapped Listing into a model through mapOptional.
     */
    override fun getListingByServerId(listingServerId: String, countryCode: String): Single<Optional<ListingModel>> =
        Single.fromCallable {
            databaseHelper.listingDao.findByServerId(listingServerId, countryCode).toOptional()
        }.map { it.transformOptional() }

    /**
     * The country is read from preferences when hideListing is called, not when the returned
     * Completable is subscribed.
     */
    override fun hideListing(listingServerId: String): Completable =
        preferencesRepository.getCountry().let { countryCode ->
            Completable.fromAction { updateDeletedFlag(listingServerId, false, countryCode) }
        }

    private fun queryListingById(listingId: String) =
        databaseHelper.listingDao.queryForId(listingId)

    private fun loadListings(listingServerIds: List<String>, countryCode: String) =
        databaseHelper.listingDao.findByServerIds(listingServerIds, countryCode)
            .map { it.toListingModel() }

    /**
     * Only the first view is recorded: a listing that is already seen keeps its original
     * dateFirstSeen.
     */
    private fun markAsViewed(listing: Listing) {
        if (!listing.isSeen) {
            listing.isSeen = true
            listing.dateFirstSeen = dateProvider.getCurrentTimeMillis()
        }
    }

    private fun markEntityViewed(listing: Listing) =
        markAsViewed(listing)

    private fun updateEntity(listing: Listing) =
        databaseHelper.listingDao.updateSeenState(listing)

    private fun createListingEntity(listing: ListingModel) =
        databaseHelper.listingDao.saveListing(listingMapper.toListingDb(listing))

    private fun Listing.toListingModel() =
        listingMapper.toListingModel(this)

    /**
     * Returns null when no row has this id, so getListingById's Single fails instead of emitting.
     */
    private fun findListingById(listingId: String) =
        databaseHelper.listingDao.queryForId(listingId)?.toListingModel()

    /**
     * Returns false when the model has no country code or no row matches. Otherwise it is true
     * only if the stored row is up to date and its content is non-empty.
     */
    private fun checkListingContent(listing: ListingModel): Boolean {
        val countryCode = listing.countryCode ?: return false
        return databaseHelper.listingDao.findByServerId(listing.serverId, countryCode)?.run {
            isUpToDate && content.length > 0
        } ?: false
    }

    private fun Optional<Listing>.transformOptional() = mapOptional { it.toListingModel() }

    private fun updateDeletedFlag(listingServerId: String, deleted: Boolean, countryCode: String) =
        databaseHelper.listingDao.updateShown(listingServerId, deleted, countryCode)
}
