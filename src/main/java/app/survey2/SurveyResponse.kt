/*
 * Maps Gson survey data to the app's SurveyResponse, and converts that data to and from JSON text.
 */
package app.survey2

import app.account.SurveyResponse
import com.google.gson.Gson

/**
 * Fields are copied one to one, but interrupted comes only from the caller, and questions come
 * from the schema.
 */
fun SCSurveyResponseData.toSurvey(interrupted: Boolean): SurveyResponse {
    return SurveyResponse(
        userAnswers = this.userAnswers.toAnswersDto(),
        creationTime = this.creationTime,
        finished = this.finished,
        interrupted = interrupted,
        metadata = this.metadata.toDomain(),
        modificationTime = this.modificationTime,
        surveyType = this.surveyType,
        surveyTypeVariant = this.surveyTypeVariant,
        uuid = this.uuid,
        user = this.user.toDomain(),
        questions = this.schema.questions.toDomainQuestions()
    )
}

/**
 * Each call builds a new default Gson; toJson2 is the inverse, so saved survey text can be read
 * back.
 */
fun String.fromJson2(): SCSurveyResponseData = Gson().fromJson(this, SCSurveyResponseData::class.java)
fun SCSurveyResponseData.toJson2(): String = Gson().toJson(this)
