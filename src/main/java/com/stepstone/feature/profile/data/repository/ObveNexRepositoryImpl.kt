/*
 * Implements JobDetailsRepository with blocking network calls wrapped in RxJava types, plus two
 * list caches that readers observe. clearJobDetails fetches the profile's ObveNex data, maps it
 * and pushes the title and location lists into the caches, which getAllJobDetails and
 * getFavoriteJobDetails expose. The two name lookups send a request built from the name and return
 * a JobDetailsModel pairing the returned id with that name. The id-based calls only send a request
 * and ignore its body.
 */
package com.stepstone.feature.profile.data.repository

import com.stepstone.base.api.ObveNexApi
import com.stepstone.base.data.mapper.ObveNexMapper
import com.stepstone.base.domain.model.JobDetailsModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import javax.inject.Singleton
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import wh.JobDetailsRepository
import app.network.requests.CreateJobTitleResponse
import app.network.requests.JobLocationCreateResponse
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class ObveNexRepositoryImpl(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val mapper: ObveNexMapper,
    private val jobTitleCache: JobTitleCache,
    private val jobLocationCache: JobLocationCache
) : JobDetailsRepository {

    override fun getAllJobDetails(): Observable<List<JobDetailsModel>> =
        jobTitleCache.observable

    override fun getFavoriteJobDetails(): Observable<List<JobDetailsModel>> =
        jobLocationCache.observable

    /**
     * fromCallable defers the work until subscription, so nothing is fetched before then, and an
     * exception thrown by the request becomes the Completable's error.
     */
    override fun clearJobDetails(): Completable =
        Completable.fromCallable { refreshCaches() }

    private fun refreshCaches() {
        val details = fetchObveNex()
        val model = mapper.mapObveNex(details)
        // Titles are emitted before locations. If fetching or mapping throws, neither cache is
        // updated.
        jobTitleCache.emit(model.jobTitle)
        jobLocationCache.emit(model.jobLocations)
    }

    // Falls back to empty preferences when the response carries none
    private fun fetchObveNex(): ObveNexApi =
        requestManager.executeSync(requestFactory.createNoArgRequestB())
            .data?.profile?.obveNex ?: ObveNexApi()

    /**
     * Sends the job-title search request for name and reads jobTitleId from the response.
     */
    override fun getJobDetailsByName(name: String): Single<JobDetailsModel> =
        Single
            .fromCallable { searchJobLocations(name) }
            .map { mapJobLocationResponse(name, it) }

    private fun searchJobLocations(name: String): CreateJobTitleResponse =
        requestManager.executeSync(requestFactory.createJobTitleSearchRequest(name))

    private fun mapJobLocationResponse(name: String, response: CreateJobTitleResponse): JobDetailsModel =
        toJobLocationDetails(response, name)

    /**
     * For a response carrying id 42 and the name "Berlin", the result is JobDetailsModel(42,
     * "Berlin"). A missing data or id throws, and the Single delivers that as an error.
     */
    private fun toJobLocationDetails(response: CreateJobTitleResponse, name: String): JobDetailsModel {
        val id = response.data?.jobTitleId?.id
            ?: throw IllegalStateException("Api errors should be handled by this point")
        return JobDetailsModel(id, name)
    }

    /**
     * Completes once the remote-item request returns; the response is discarded.
     */
    override fun deleteJobDetails(id: Int): Completable =
        Completable.fromCallable { fetchJobLocationById(id) }

    private fun fetchJobLocationById(id: Int) =
        requestManager.executeSync(requestFactory.createRemoteItemRequest(id))

    override fun saveJobDetails(id: Int): Completable =
        Completable.fromCallable { fetchJobTitleById(id) }

    private fun fetchJobTitleById(id: Int) =
        requestManager.executeSync(requestFactory.createItemByIdRequest(id))

    /**
     * Sends the job-location request for name and reads jobLocationId, building the result the
     * same way as toJobLocationDetails.
     */
    override fun searchJobDetails(name: String): Single<JobDetailsModel> =
        Single
            .fromCallable { searchJobTitles(name) }
            .map { mapJobTitleResponse(name, it) }

    private fun searchJobTitles(name: String): JobLocationCreateResponse =
        requestManager.executeSync(requestFactory.createJobLocationRequest(name))

    private fun mapJobTitleResponse(name: String, response: JobLocationCreateResponse): JobDetailsModel =
        toJobTitleDetails(response, name)

    private fun toJobTitleDetails(response: JobLocationCreateResponse, name: String): JobDetailsModel {
        val id = response.data?.jobLocationId?.id
            ?: throw IllegalStateException("Api errors should be handled by this point")
        return JobDetailsModel(id, name)
    }
}
