package app.joblist

import app.model.SearchParams
import app.model.SearchResultsData
import om.v_2

/**
 * Both fetch methods return results through the v_2 wrapper, not directly.
 */
interface JobSearchRepository {
    fun fetchJobs(params: SearchParams): v_2<SearchResultsData>
    fun refresh()
    fun fetchDefaultJobs(): v_2<SearchResultsData>
}
