/*
 * Both methods return a one-shot Single; one predicts for the survey kept on the device, the other
 * for data the caller passes in.
 */
package prediction

import app.salary.SCPredictionResponse
import app.survey2.SCSurveyResponseData
import io.reactivex.Single

/**
 * The salary planner's salary prediction, for the survey stored on the device or for one passed in.
 */
interface PredictionRepository {
    fun getPredictionForStoredSurvey(): Single<SCPredictionResponse>
    fun getPrediction(surveyData: SCSurveyResponseData): Single<SCPredictionResponse>
}
