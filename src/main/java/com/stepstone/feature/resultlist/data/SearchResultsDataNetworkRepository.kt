/*
 * Runs a search request and maps the paged job listings payload to SearchResultsData through the
 * response mapper. For main-section-only params it keeps just part of that result, as the inline
 * comment explains.
 */
package com.stepstone.feature.resultlist.data

import com.android.volley.TimeoutError
import com.stepstone.base.data.mapper.SCSearchResponseDataMapper
import app.dto.PagedResponse
import app.network.errors.GenericApiError as SCRequestResponseError
import io.reactivex.Single
import com.stepstone.base.api.JobListing
import app.model.SearchParams
import app.model.SearchResultsData
import toothpick.InjectConstructor

@InjectConstructor
class SearchResultsDataNetworkRepository constructor(
    private val requestIssuer: SearchRequestIssuer,
    private val searchResponseDataMapper: SCSearchResponseDataMapper
) {

    /**
     * Retries once only on the Volley timeout error; other errors pass through to the caller.
     */
    fun fetchSearchResults(params: SearchParams): Single<SearchResultsData> {
        // Retry resubscribes to the issuer's Single, which executes the request again; if the
        // connectivity check failed, the resubscription repeats that error.
        return requestIssuer.requestSearch(params)
            .retry(1) { error -> error is SCRequestResponseError && error.volleyError is TimeoutError }
            .map { searchResponseDataMapper.toSearchResponseData(it.data as PagedResponse<JobListing>) }
            .map { response ->
                if (params.isMainSectionOnly) {
                    // keeps the first and fourth values, clears both lists and the next two counters
                    response.copy(
                        response.component1(),
                        emptyList(),
                        emptyList(),
                        response.component4(),
                        0,
                        0
                    )
                } else {
                    response
                }
            }
    }
}
