/*
 * Fetches a single listing, a search result count and paged search results over the network. Each
 * public method first checks connectivity at call time; with no connection it returns a Single
 * that errors with a request error wrapping NoConnectionError and builds no request. Otherwise the
 * synchronous request runs inside fromCallable, so it executes on the subscribing thread only once
 * subscribed. Requests come from the factory and are executed by the request manager, and search
 * responses are unwrapped and mapped into the domain results type.
 */
package com.stepstone.base.data.repository

import app.dto.CountPayload
import app.dto.PagedResponse
import app.model.SCSearchCriteriaModel
import app.model.SearchParams
import app.model.SearchResultsData
import app.network.errors.GenericApiError as SCRequestResponseError
import app.network.requests2.PagedListingsResponse
import com.android.volley.NoConnectionError
import com.stepstone.base.api.JobDetails
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.data.mapper.SCSearchResponseDataMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Single
import repository.SearchRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of [SearchRepository] that loads data over the network.
 */
@Singleton
internal class SCListingRemoteRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val connectionChecker: SCConnectionChecker,
    private val searchResponseDataMapper: SCSearchResponseDataMapper
) : SearchRepository {

    override fun getListingServerResponse(listingServerId: String): Single<JobDetails> {
        // Connectivity is sampled when the Single is built, not when it is subscribed, so a Single
        // created offline fails even if the connection returns before subscription.
        if (!connectionChecker.isConnected()) {
            return Single.error(SCRequestResponseError(NoConnectionError()))
        }
        // executeSync blocks, so the subscriber decides the thread; any exception it throws
        // becomes the Single's error.
        return Single.fromCallable{ fetchListing(listingServerId) }
    }

    override fun getSearchCount(criteriaModel: SCSearchCriteriaModel): Single<Int> {
        if (!connectionChecker.isConnected()) {
            return Single.error(SCRequestResponseError(NoConnectionError()))
        }
        // The count request is built from the criteria model itself rather than from search
        // params.
        return Single.fromCallable{ fetchListingCount(criteriaModel) }
    }

    override fun searchListings(searchParams: SearchParams): Single<SearchResultsData> {
        if (!connectionChecker.isConnected()) {
            return Single.error(SCRequestResponseError(NoConnectionError()))
        }
        // The explicit type argument fixes the callable's result as the raw paged response before
        // mapping.
        return Single.fromCallable<PagedListingsResponse> { fetchSearchResults(searchParams) }
                .map { response: PagedListingsResponse -> transformSearchResponse(response) }
    }

    private fun fetchListingCount(criteriaModel: SCSearchCriteriaModel): Int {
        val countRequest = requestFactory.createSearchCriteriaRequest(criteriaModel)
        val countPayload: CountPayload = requestManager.executeSync(countRequest)
        // Only the count field of the payload is returned; the rest of the payload is discarded.
        return countPayload.count
    }

    private fun fetchListing(listingServerId: String): JobDetails {
        val listingRequest = requestFactory.createListingRequest(listingServerId)
        // The response envelope is unwrapped here, and only its data, the job details, is
        // returned.
        return requestManager.executeSync(listingRequest).data
    }

    private fun fetchSearchResults(searchParams: SearchParams): PagedListingsResponse {
        val searchRequest = requestFactory.createSearchRequestFromParams(searchParams)
        return requestManager.executeSync(searchRequest)
    }

    private fun transformSearchResponse(networkResponse: PagedListingsResponse): SearchResultsData {
        // The envelope's data holds the paged response that the mapper converts into search
        // results.
        val pagedResponse = networkResponse.data
        return searchResponseDataMapper.toSearchResponseData(pagedResponse)
    }
}
