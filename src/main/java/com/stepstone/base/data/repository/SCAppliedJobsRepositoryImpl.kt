/*
 * Keeps the local store of applied listings for the user's country in step with the server and
 * pushes the current list to observers. The list reads take the country from the preferences on
 * every call. synchronizeApplications loads the local rows and the remote applications in parallel
 * on the IO scheduler, pairs them by listing id and runs one synchronisation per pair. It then
 * reloads the local rows and emits them on a shared subject. refreshApplications emits the stored
 * rows without any network call. Observers of server ids and listings only see lists emitted after
 * they subscribe.
 */
package com.stepstone.base.data.repository

import app.dto.ApplicationsPage
import app.model.OfferModel
import app.model.ListingModel
import com.stepstone.base.api.JobApplicationApi
import com.stepstone.base.core.common.extension.NullablePair
import com.stepstone.base.core.common.extension.pairByCondition
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.data.repository.applications.ApplicationSynchronisationProxy
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Listing as SCListing
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import repository.AppPreferences
import repository.AppliedJobsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class SCAppliedJobsRepositoryImpl @Inject constructor(
    private val preferencesRepository: AppPreferences,
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val databaseHelper: SCDatabaseHelper,
    private val applicationSynchronisationProxy: ApplicationSynchronisationProxy,
    private val listingMapper: ListingMapper,
    private val listingModelMapper: SCListingModelMapper,
    private val rxFactory: SCRxFactory
) : AppliedJobsRepository {

    /**
     * PublishSubject keeps no last value, so a subscriber gets nothing until the next refresh or
     * synchronisation emits.
     */
    private val listingsSubject = PublishSubject.create<List<SCListing>>()

    /**
     * Both sources run on their own IO subscription, so the database read and the blocking network
     * call overlap, and zip waits for both before pairing.
     */
    override fun synchronizeApplications(): Completable =
        Single.zip(
            Single.fromCallable { loadLocalApplicationsForSync() }
                .subscribeOn(rxFactory.ioScheduler),
            Single.fromCallable { fetchRemoteApplications() }
                .subscribeOn(rxFactory.ioScheduler),
            combineApplicationLists()
        )
            .flatMapCompletable(mergeRemoteAndLocal())
            // list of local applications might have changed after running synchronisation process
            // so fetch the latest list and push it to UI
            .toSingle { loadLocalApplicationsForMerge() }
            .doOnSuccess(emitMergedApplications())
            .ignoreElement()

    override fun refreshApplications(): Completable =
        Single.fromCallable { loadLocalApplications() }
            .doOnSuccess(emitLocalApplications())
            .ignoreElement()

    override fun getServerIds(): List<String> =
        databaseHelper.listingDao
            .getAppliedListings(preferencesRepository.getCountry())
            .map { item -> item.serverId }

    override fun getActiveServerIds(): List<String> =
        databaseHelper.listingDao
            .getAppliedListings(preferencesRepository.getCountry())
            .filter {
                // Only rows with a non-empty applied date count as active; a null or empty date
                // drops the row.
                it.applyStatus.dateApplied.isNullOrEmpty().not()
            }
            .map { it.serverId }

    override fun countListings(): Single<Long> =
        Single.fromCallable { queryListingCount() }

    override fun observeServerIds(): Observable<List<String>> =
        listingsSubject.map { list -> list.map { it.serverId } }

    /**
     * Each stored row passes through two mappers, first to a listing model and then to the item
     * shown in lists.
     */
    override fun observeListings(): Observable<List<OfferModel>> =
        listingsSubject.map { list -> list.map { listingModelMapper.toListingItem(listingMapper.toListingModel(it)) } }

    override fun getAppliedJobs(): Single<List<ListingModel>> =
        Single.fromCallable<List<ListingModel>> { queryLocalListings() }

    override fun clearApplications(): Completable =
        Completable.fromAction { deleteAllApplications() }

    //region Private functions

    private fun loadLocalApplications(): List<SCListing> =
        queryLocalApplications()

    private fun loadLocalApplicationsForSync(): List<SCListing> =
        queryLocalApplications()

    private fun loadLocalApplicationsForMerge(): List<SCListing> =
        queryLocalApplications()

    /**
     * Copies the DAO result into a list so the zip and the subject carry a plain List.
     */
    private fun queryLocalApplications(): List<SCListing> =
        databaseHelper.listingDao
            .getAppliedListings(preferencesRepository.getCountry())
            .toList()

    private fun queryListingCount(): Long =
        databaseHelper.listingDao.countApplied(preferencesRepository.getCountry())

    private fun queryLocalListings(): List<ListingModel> =
        databaseHelper.listingDao
            .getAppliedListings(preferencesRepository.getCountry())
            .map(listingMapper::toListingModel)

    private fun deleteAllApplications() {
        // Calls hideApplied for the current country rather than a delete method.
        databaseHelper.listingDao.hideApplied(preferencesRepository.getCountry())
    }

    /**
     * Blocks the calling thread; if the response data is not an ApplicationsPage, the cast throws
     * and the zip fails.
     */
    private fun fetchRemoteApplications(): List<JobApplicationApi> =
        (requestManager.executeSync(requestFactory.createBasicRequest()).data as ApplicationsPage).items

    /**
     * pairByCondition pairs local and server entries with ListingMatcher; either side of a pair
     * may be null.
     */
    private fun combineApplicationLists(): BiFunction<List<SCListing>, List<JobApplicationApi>, List<NullablePair<SCListing?, JobApplicationApi?>>> =
        BiFunction { localListings, serverListings -> pairByCondition(localListings, serverListings, ListingMatcher) }

    private fun mergeRemoteAndLocal(): Function<List<NullablePair<SCListing?, JobApplicationApi?>>, CompletableSource> =
        Function { buildSyncCompletable(it) }

    private fun emitLocalApplications(): Consumer<List<SCListing>> =
        Consumer { listingsSubject.onNext(it) }

    private fun emitMergedApplications(): Consumer<List<SCListing>> =
        Consumer { listingsSubject.onNext(it) }

    /**
     * mergeArrayDelayError starts every synchronisation and holds back errors until all have
     * finished. An empty pair list completes at once.
     */
    private fun buildSyncCompletable(syncItems: List<NullablePair<SCListing?, JobApplicationApi?>>) =
        Completable
            .mergeArrayDelayError(*syncItems.map {
                // Each synchronisation's completion is moved onto the IO scheduler, so the reload
                // and the emit after the merge run there too.
                applicationSynchronisationProxy.synchronise(it.item1, it.item2)
                    .observeOn(rxFactory.ioScheduler)
            }.toTypedArray())

    private object ListingMatcher : Function2<JobApplicationApi?, SCListing?, Boolean> {

        override fun invoke(p1: JobApplicationApi?, p2: SCListing?): Boolean {
            // Matches by equality of the server's listing id and the local server id.
            return p1?.listingId == p2?.serverId
        }
    }
    //endregion
}
