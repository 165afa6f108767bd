/*
 * Turns alert criteria into a search criteria model by asking SearchCriteriaRepository, and
 * returns the result as a Single.
 */
package com.stepstone.base.domain.interactor

import app.model.AlertCriteriaModel
import app.model.SCSearchCriteriaModel
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import io.reactivex.Single
import repository.SearchCriteriaRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

/**
 * The repository comes first in the constructor, ahead of the executor, thread and factory
 * arguments that go to the base class.
 */
class SCGetSearchCriteriaForAlertUseCase @Inject constructor(
        private val criteriaRepository: SearchCriteriaRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory)
    : SingleUseCase<SCSearchCriteriaModel, AlertCriteriaModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: AlertCriteriaModel?): Single<SCSearchCriteriaModel> =
            when (params) {
                // A null AlertCriteriaModel fails the Single with IllegalArgumentException, and
                // the repository is not called.
                null ->
                    Single.error(IllegalArgumentException("criteria pair cant be null"))
                else ->
                    criteriaRepository.getCriteriaForParams(params)
            }

}
