/*
 * Rx search queries: one listing's JobDetails by server id, a match count for criteria, and a full
 * search returning SearchResultsData.
 */
package repository

import app.model.SCSearchCriteriaModel
import app.model.SearchParams
import app.model.SearchResultsData
import com.stepstone.base.api.JobDetails
import io.reactivex.Single

interface SearchRepository {
    fun getListingServerResponse(listingServerId: String): Single<JobDetails>
    fun getSearchCount(criteriaModel: SCSearchCriteriaModel): Single<Int>
    fun searchListings(searchParams: SearchParams): Single<SearchResultsData>
}
