/*
 * Loads one listing by server ID as a stream that can emit twice. It first emits a quick result
 * from the in-memory copy or the local database. It then emits a fresh copy from the remote API,
 * or the in-memory copy if one is held, merged with the local record, written back with its apply
 * status and given its expiry task. The in-memory copy is set only after a successful persist and
 * is cleared in dispose, so later executions on the same instance skip the network. Remote errors
 * pass through an authentication-failure appender and interceptor, with one retry for logout
 * errors.
 */
package com.stepstone.base.core.singlelisting.domain.interactor

import executor.PostExecutionThread
import executor.ThreadExecutor
import logging.Logger
import app.model.ApplyStatusModel
import app.model.ListingModel
import app.network.errors.LogoutError
import io.reactivex.observers.DisposableObserver
import app.scope2.ScopeManager
import app.transform.ObservableUseCase
import optional.Optional
import com.stepstone.base.api.JobDetails
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.functions.BiFunction
import repository.AppPreferences
import repository.ApplyStatusRepository
import repository.ListingLocalRepository
import repository.SearchRepository
import toothpick.InjectConstructor

@InjectConstructor
class FetchListingUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val localRepository: ListingLocalRepository,
    private val remoteRepository: SearchRepository,
    private val applyStatusRepository: ApplyStatusRepository,
    private val preferencesRepository: AppPreferences,
    private var listingMapper: ListingMapper,
    private var listingModelMapper: SCListingModelMapper,
    private val expiringOfferTaskScheduler: SCExpiringOfferTaskScheduler,
    private val authenticationFailureAppender: AuthenticationFailureSourceAppenderSingle<JobDetails>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : ObservableUseCase<ListingModel, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Holds the last listing stored by persistListing. While it is set, both stages use it instead
     * of the API, and dispose resets it to null.
     */
    private var cachedListing: ListingModel? = null

    /**
     * The remote request goes through errorTransformer before mapping, so the retry covers the
     * network call and parsing only ever sees successful responses.
     */
    private fun fetchApi(listingId: String) =
        fetchRemoteApi(listingId)
            .compose(errorTransformer())
            .map { parseApiListing(it) }
            .toObservable()

    /**
     * The Optional snapshots cachedListing when the stream is built, so a listing stored by an
     * earlier execution is emitted without any network call.
     */
    private fun fetchFromApiOrCache(listingId: String) =
        Observable.just(Optional.ofNullable(cachedListing))
            .flatMap {
                if (!it.isPresent) {
                    fetchApi(listingId).doOnNext { Logger.log("Fetched listing from API: %s, %s", it.serverId, it.applyStatus) }
                } else Observable.just(cachedListing!!).doOnNext { Logger.log("Returning cached listing: %s %s", it.serverId, it.applyStatus) }
            }

    private fun fetchLocalListing(listingId: String) =
        localRepository.getListingByServerId(listingId, preferencesRepository.getCountry())
            .doOnSuccess {
                if (it.isPresent)
                    Logger.log("Listing model from local DB: ${it.get().serverId} ${it.get().applyStatus}}")
                else
                    Logger.log("Listing model is not present in the local local DB")
            }.toObservable()

    /**
     * Completes without emitting when the database has no record, so the first stage of
     * buildUseCaseObservable can be empty.
     */
    private fun fetchCachedListing(listingId: String) =
        fetchLocalListing(listingId)
            .filter { it.isPresent }
            .map { it.get() }

    /**
     * With nothing in memory, this gives the stored record or nothing. With an in-memory listing,
     * it gives that listing merged with the stored one, or the in-memory listing alone if none is
     * stored.
     */
    private fun fetchWithCacheFallback(listingId: String) =
        Observable.just(Optional.ofNullable(cachedListing))
            .flatMap {
                if (!it.isPresent) {
                    fetchCachedListing(listingId)
                } else {
                    fetchLocalListing(listingId).map { mergeRemoteAndLocal(cachedListing!!, it) }
                }
            }

    private fun fetchFromApiAndCache(listingId: String) =
        fetchFromApiOrCache(listingId)
            .flatMap { mergeWithLocalListing(it, listingId) }
            .flatMap { persistListing(it) }

    private fun mergeWithLocalListing(apiListing: ListingModel, listingId: String) =
        Observable.just(apiListing).zipWith(fetchLocalListing(listingId), BiFunction<ListingModel, Optional<ListingModel>, ListingModel> { remote, local -> mergeRemoteAndLocal(remote, local) })

    private fun persistListing(listingModel: ListingModel) =
        Single.just(listingModel)
            .flatMap {
                // Only a listing that carries an apply status writes it to the repository. The
                // status is then read back, so the listing holds the stored form.
                if (it.applyStatus != null) {
                    Logger.log("Persisting apply status in the database: %s %s", it.serverId, it.applyStatus)
                    persistApplyStatusAndListing(listingModel)
                } else {
                    Logger.log("Apply status in not present in the listing that is being persisted: %s %s", it.serverId, it.applyStatus)
                    Single.just(listingModel)
                }
            }
            .doOnSuccess {
                // listingModel and it are the same object here, because attachApplyStatus mutates
                // and returns its argument. The saved and cached listing therefore carry the
                // reread apply status. cachedListing is set last, after the database write and the
                // expiry scheduling.
                persistToDatabase(listingModel)
                cacheAndScheduleListing(listingModel)
                cachedListing = it
                Logger.log("Cached listing: %s", it)
            }.toObservable()

    private fun persistApplyStatusAndListing(listingModel: ListingModel): Single<ListingModel> =
        persistApplyStatus(listingModel)
            .andThen(fetchApplyStatus(listingModel))
            .map { attachApplyStatus(listingModel, it) }

    /**
     * The !! holds because persistListing calls this only after checking that applyStatus is not
     * null.
     */
    private fun persistApplyStatus(params: ListingModel): Completable =
        applyStatusRepository.updateApplyStatus(
            params.applyStatus!!,
            preferencesRepository.getCountry(),
            false
        )

    private fun fetchApplyStatus(listing: ListingModel): Single<ApplyStatusModel> =
        applyStatusRepository.getApplyStatusByListing(listing.serverId)

    private fun persistToDatabase(listing: ListingModel) {
        Logger.log("Persisting listing: $listing")
        // The listing is marked up to date just before saving, and this mutates the same object
        // that is later cached.
        listing.isUpToDate = true
        localRepository.saveListing(listing)
    }

    private fun cacheAndScheduleListing(listing: ListingModel): ListingModel {
        // Listings with invalid dates get no expiry change. With an apply status the task is
        // cancelled; otherwise it is cancelled and scheduled again.
        if (listing.areListingDatesValid) {
            if (listing.applyStatus != null) {
                cancelExpiry(listing)
            } else {
                rescheduleExpiry(listing)
            }
        }
        return listing
    }

    private fun cancelExpiry(listing: ListingModel) =
        expiringOfferTaskScheduler.cancelForListing(
            listingMapper.toListingDb(listing)
        )

    private fun rescheduleExpiry(listing: ListingModel) {
        cancelExpiry(listing)
        expiringOfferTaskScheduler.scheduleForListing(listingMapper.toListingDb(listing))
    }

    private fun attachApplyStatus(listing: ListingModel, applyStatus: ApplyStatusModel): ListingModel {
        listing.applyStatus = applyStatus
        return listing
    }

    private fun mergeRemoteAndLocal(remote: ListingModel, local: Optional<ListingModel>): ListingModel {
        // Without a stored record, the remote listing is returned as is; otherwise the mapper
        // combines the two.
        if (!local.isPresent) {
            return remote
        }
        Logger.log("Mapping listings: \nRemote: %s %s\nLocal (if present): %s %s", remote.serverId, remote.applyStatus, local.orNull()?.serverId, local.orNull()?.applyStatus)
        val mergedListing = listingModelMapper.mergeListing(remote, local.get())
        Logger.log("Mapped listing: %s %s", mergedListing.serverId, mergedListing.applyStatus)
        return mergedListing
    }

    private fun parseApiListing(listingApi: JobDetails): ListingModel {
        Logger.log("Parsing listing API model in thread: %s", Thread.currentThread().toString())
        return listingMapper.fromListingApiWithState(listingApi, preferencesRepository.getCountry(), preferencesRepository.getLanguage(), true)
    }

    private fun fetchRemoteApi(listingId: String): Single<JobDetails> =
        remoteRepository.getListingServerResponse(listingId)

    override fun buildUseCaseObservable(params: String?): Observable<ListingModel> =
        if (params == null) Observable.error(
            IllegalArgumentException("listing server ID shouldn't be null")
        ) else
            // First emit the in-memory or locally stored listing, then the remote (or in-memory)
            // listing merged with the local one and persisted
            Observable.concatArrayDelayError(
                fetchWithCacheFallback(params),
                fetchFromApiAndCache(params)
            )

    private fun handleError(throwable: Throwable): SingleSource<out JobDetails> {
        return authenticationFailureAppender.apply(throwable, "Listing - view")
    }

    private fun isRetryable(throwable: Throwable): Boolean {
        return throwable is LogoutError
    }

    private fun errorTransformer(): SingleTransformer<JobDetails, JobDetails> =
        SingleTransformer {
            // Every remote error is handed to the appender with the tag "Listing - view", and any
            // error from the replacement source then reaches the interceptor.
            it.onErrorResumeNext { throwable: Throwable ->
                handleError(throwable)
            }.doOnError(authenticationFailureInterceptor).retry(
                1
            ) { throwable ->
                isRetryable(throwable)
            }
        }

    override fun execute(observer: DisposableObserver<ListingModel>, params: String?) {
        ScopeManager.getApplicationInstance(SCTrackerManager::class.java)
            .trackLogMessage("Executing: ${FetchListingUseCase::class.java.simpleName}")
        // The true flag on observeOn delays errors, so listings queued before an error still reach
        // the observer.
        addDisposable(buildUseCaseObservable(params).subscribeOn(subscribeScheduler).observeOn(observeScheduler, true).subscribeWith(observer))
    }

    override fun dispose() {
        // Clearing the cache before super.dispose means the next execution starts again from the
        // database and the API.
        cachedListing = null
        super.dispose()
    }
}
