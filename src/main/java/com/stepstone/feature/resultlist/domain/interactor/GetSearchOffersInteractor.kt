/*
 * Thin delegation to the job search repository: default results, results for given search params,
 * and a refresh that clears the results.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.joblist.JobSearchRepository
import app.model.SearchParams
import toothpick.InjectConstructor

@InjectConstructor
class GetSearchOffersInteractor(private val searchResultsRepository: JobSearchRepository) {

    fun getSearchResults() = searchResultsRepository.fetchDefaultJobs()

    fun searchResultsFor(model: SearchParams) = searchResultsRepository.fetchJobs(model)

    fun clearSearchResults() = searchResultsRepository.refresh()
}
