/*
 * Implements job search by always fetching from the network and caching each successful result
 * locally. Default jobs come only from that cache, and refresh empties it.
 */
package com.stepstone.feature.resultlist.data

import io.reactivex.Single
import app.joblist.JobSearchRepository
import app.model.SearchParams
import app.model.SearchResultsData
import toothpick.InjectConstructor

@InjectConstructor
class SearchResultsDataProxyRepository constructor(
    private val localRepository: SearchResultsDataLocalRepository,
    private val networkRepository: SearchResultsDataNetworkRepository
) : JobSearchRepository {

    override fun fetchJobs(params: SearchParams): Single<SearchResultsData> {
        return networkRepository.fetchSearchResults(params)
            .doOnSuccess { localRepository.cacheResults(params, it) }
    }

    override fun fetchDefaultJobs(): Single<SearchResultsData> {
        // With nothing cached, this yields an empty SearchResultsData rather than an error.
        return localRepository.getLastSearchResults().toSingle(SearchResultsData())
    }

    override fun refresh() {
        localRepository.clearCache()
    }
}
