/*
 * Fetches a prediction for the survey that the prediction repository already holds, so the caller
 * passes no survey of its own.
 */
package com.stepstone.feature.zenteto.domain.prediction.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import prediction.PredictionRepository
import app.salary.SCPredictionResponse
import toothpick.InjectConstructor
import app.transform.SingleUseCase

@InjectConstructor
class SCGetPredictionUseCase(
    private val predictionRepository: PredictionRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<SCPredictionResponse, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Unit parameter is ignored, so a null value works too. The repository's Single is
     * returned as it is, so its result and any error pass straight through.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<SCPredictionResponse> {
        return predictionRepository.getPredictionForStoredSurvey()
    }
}
