/*
 * Requests a prediction for survey response data that the caller supplies. The other prediction
 * use case instead relies on a survey the repository already holds.
 */
package com.stepstone.feature.zenteto.domain.prediction.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import prediction.PredictionRepository
import app.salary.SCPredictionResponse
import app.survey2.SCSurveyResponseData
import toothpick.InjectConstructor
import app.transform.SingleUseCase

@InjectConstructor
class SCUpdatePredictionUseCase(
    private val predictionRepository: PredictionRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<SCPredictionResponse, SCSurveyResponseData>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: SCSurveyResponseData?): Single<SCPredictionResponse> {
        // Null survey data becomes an IllegalArgumentException emitted by the returned Single, and
        // the repository is not queried. A non-null value is passed to getPrediction unchanged,
        // and that Single is returned as it is.
        if (params == null) {
            return Single.error(IllegalArgumentException("Expected a non-null query parameter"))
        }
        return predictionRepository.getPrediction(params)
    }
}
