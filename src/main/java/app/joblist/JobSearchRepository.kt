package app.joblist

import app.model.SearchParams
import app.model.SearchResultsData
import io.reactivex.Single

/**
 * Both fetch methods return results through the Single wrapper, not directly.
 */
interface JobSearchRepository {
    fun fetchJobs(params: SearchParams): Single<SearchResultsData>
    fun refresh()
    fun fetchDefaultJobs(): Single<SearchResultsData>
}
