/*
 * Loads one page of job search results as a single reactive result. Raw results come from
 * GetSearchOffersInteractor and are turned into a JobSearchListModel by
 * ComposeSearchOffersInteractor. For page 0 only, attractor offers are fetched alongside the
 * search and merged into the first page by ComposeResultListFirstPageInteractor. Null params
 * produce an error Single rather than a throw. Disposing the use case also clears the search
 * results held by the interactor.
 */
package com.stepstone.feature.resultlist.domain

import executor.PostExecutionThread
import executor.ThreadExecutor
import app.joblist.JobSearchListModel
import app.model.SearchParams
import app.offers.ListRow
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.resultlist.domain.interactor.ComposeResultListFirstPageInteractor
import com.stepstone.feature.resultlist.domain.interactor.ComposeSearchOffersInteractor
import com.stepstone.feature.resultlist.domain.interactor.FetchAttractorInteractor
import com.stepstone.feature.resultlist.domain.interactor.GetSearchOffersInteractor
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import toothpick.InjectConstructor

@InjectConstructor
class FetchSearchOffersUseCase(private val getSearchOffersInteractor: GetSearchOffersInteractor,
                               private val composeSearchOffersInteractor: ComposeSearchOffersInteractor,
                               private val fetchAttractorInteractor: FetchAttractorInteractor,
                               private val composeResultListFirstPageInteractor: ComposeResultListFirstPageInteractor,
                               threadExecutor: ThreadExecutor,
                               postExecutionThread: PostExecutionThread,
                               rxFactory: SCRxFactory)
    : SingleUseCase<JobSearchListModel, SearchParams>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Later pages take only this path. Composition runs in flatMap after the fetch succeeds, so a
     * failed fetch skips composition and its error goes straight to the subscriber.
     */
    private fun searchOffers(searchParams: SearchParams): Single<JobSearchListModel> {
        return getSearchOffersInteractor
                .searchResultsFor(searchParams)
                .flatMap { composeSearchOffersInteractor.composeSearchOffers(it) }
    }

    private fun searchWithAttractor(searchParams: SearchParams): Single<JobSearchListModel> {
        // zip needs both sources to succeed. If either the search or the attractor fetch fails,
        // the whole first page fails instead of showing results without attractors.
        return Singles.zip(searchOffers(searchParams), fetchAttractor())
                .map { composeFirstPage(it, searchParams) }
    }

    private fun composeFirstPage(pair: Pair<JobSearchListModel, List<ListRow.Offer>>, searchParams: SearchParams): JobSearchListModel {
        // The pair keeps the zip order: the search result first, then the attractor offers.
        val (searchResult, recommendations) = pair
        return composeResultListFirstPageInteractor.composeFirstPage(
                searchResult,
                recommendations,
                searchParams.searchCriteriaModel)
    }

    public override fun dispose() {
        // Base disposal runs first, and then the results held by the interactor are cleared.
        super.dispose()
        getSearchOffersInteractor.clearSearchResults()
    }

    override fun buildUseCaseSingle(params: SearchParams?): Single<JobSearchListModel> =
        if (params == null) {
            // The missing params are returned as an error Single, so the failure reaches the
            // subscriber's error path instead of being thrown to the caller.
            Single.error<JobSearchListModel>(IllegalStateException("Search Params cannot be null"))
        } else {
            if (isFirstPage(params)) {
                searchWithAttractor(params)
            } else {
                searchOffers(params)
            }
        }

    private fun isFirstPage(searchParams: SearchParams): Boolean {
        // Only pageToLoad 0 counts as the first page. For example, pageToLoad 1 goes straight to
        // searchOffers with no attractor fetch.
        return searchParams.pageToLoad == 0
    }

    private fun fetchAttractor(): Single<List<ListRow.Offer>> =
        fetchAttractorInteractor.fetchAttractorOffers(ATTRACTOR_LIMIT)

    companion object {
        // This is the limit passed to fetchAttractorOffers. ReloadAttractorUseCase reuses it.
        const val ATTRACTOR_LIMIT = 7
    }
}
