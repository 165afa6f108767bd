/*
 * Builds the stream for a use case that fetches screening questions for one server id. The
 * constructor forwards the executors and Rx factory to ObservableUseCase and keeps only the
 * repository.
 */
package com.stepstone.questionnaire.domain.interactor

import app.screening.model.ScreeningQuestionModel
import app.questionnaire2.ServerRepository
import app.transform.ObservableUseCase
import result.CallResult
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import io.reactivex.Observable
import executor.PostExecutionThread
import executor.ThreadExecutor

/**
 * Loads screening questions for one server id from the repository, wrapped in a CallResult.
 */
class GetScreeningQuestionsUseCase @Inject constructor(
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        threadExecutor: ThreadExecutor,
        private val screeningQuestionsRepository: ServerRepository)
    : ObservableUseCase<CallResult<List<ScreeningQuestionModel>>, GetScreeningQuestionsUseCase.Params>(threadExecutor,
        postExecutionThread, rxFactory) {

    data class Params(val serverId: String)

    override fun buildUseCaseObservable(params: Params?): Observable<CallResult<List<ScreeningQuestionModel>>> {
        /**
         * A missing Params is emitted as an error by the returned Observable rather than thrown,
         * so subscribers receive it through onError.
         */
        params ?: return Observable.error<CallResult<List<ScreeningQuestionModel>>>(IllegalArgumentException("Listing server id cannot be null"))
        return screeningQuestionsRepository.fetchServerItems(params.serverId)
    }
}
