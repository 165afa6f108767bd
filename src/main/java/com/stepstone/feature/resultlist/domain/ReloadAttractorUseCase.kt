/*
 * Rebuilds the first result list page without running a new search. It uses the results already
 * held by GetSearchOffersInteractor plus a fresh attractor fetch. Both Singles are zipped and
 * merged by ComposeResultListFirstPageInteractor with the given criteria, the same composition
 * FetchSearchOffersUseCase uses for page 0.
 */
package com.stepstone.feature.resultlist.domain

import executor.PostExecutionThread
import executor.ThreadExecutor
import app.joblist.JobSearchListModel
import app.model.SCSearchCriteriaModel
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
class ReloadAttractorUseCase(private val getSearchOffersInteractor: GetSearchOffersInteractor,
                             private val composeSearchOffersInteractor: ComposeSearchOffersInteractor,
                             private val fetchAttractorInteractor: FetchAttractorInteractor,
                             private val composeResultListFirstPageInteractor: ComposeResultListFirstPageInteractor,
                             threadExecutor: ThreadExecutor,
                             postExecutionThread: PostExecutionThread,
                             rxFactory: SCRxFactory
) : SingleUseCase<JobSearchListModel, SCSearchCriteriaModel>(threadExecutor, postExecutionThread, rxFactory) {

    private fun composeFirstPage(pair: Pair<JobSearchListModel, List<ListRow.Offer>>, params: SCSearchCriteriaModel): JobSearchListModel {
        val (searchResult, recommendations) = pair
        return composeResultListFirstPageInteractor.composeFirstPage(
                searchResult,
                recommendations,
                params)
    }

    /**
     * getSearchResults reads what the interactor already holds instead of calling
     * searchResultsFor, so no SearchParams are needed. The results are then composed the same way
     * as in a fresh search.
     */
    private fun fetchCachedOffers(): Single<JobSearchListModel> {
        return getSearchOffersInteractor
                .getSearchResults()
                .flatMap { composeSearchOffersInteractor.composeSearchOffers(it) }
    }

    public override fun dispose() {
        super.dispose()
        // The held results are cleared together with base disposal, the same as in
        // FetchSearchOffersUseCase.
        getSearchOffersInteractor.clearSearchResults()
    }

    override fun buildUseCaseSingle(params: SCSearchCriteriaModel?): Single<JobSearchListModel> =
        if (params == null) {
            // A missing criteria model fails with NoSearchCriteriaException, delivered as an error
            // Single rather than thrown.
            Single.error<JobSearchListModel>(NoSearchCriteriaException())
        } else {
            // If either the cached read or the attractor fetch fails, zip fails the whole reload.
            Singles.zip(
                    fetchCachedOffers(),
                    fetchAttractor())
                .map { composeFirstPage(it, params) }
        }

    private fun fetchAttractor(): Single<List<ListRow.Offer>> =
        fetchAttractorInteractor.fetchAttractorOffers(FetchSearchOffersUseCase.ATTRACTOR_LIMIT)
}
