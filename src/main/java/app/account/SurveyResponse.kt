/*
 * Holds one survey record as an immutable value: the answers, string timestamps, finished and
 * interrupted flags, metadata, survey type and variant, an identifier, the account and the
 * question list.
 */
package app.account

data class SurveyResponse(
    val userAnswers: UserAnswersResponse,
    val creationTime: String,
    val finished: Boolean,
    val interrupted: Boolean = false,
    val metadata: Metadata,
    val modificationTime: String,
    val surveyType: String,
    val surveyTypeVariant: String,
    val uuid: String,
    val user: UserAccountResponse,
    val questions: List<QuestionResponse>
) {
    /**
     * Replaces the generated text with the label SCSurveyResponse. Nested answers, account and
     * questions print through their own toString.
     */
    override fun toString(): String =
        "SCSurveyResponse(userAnswers=$userAnswers, creationTime=$creationTime, finished=$finished, " +
            "interrupted=$interrupted, metadata=$metadata, modificationTime=$modificationTime, " +
            "surveyType=$surveyType, surveyTypeVariant=$surveyTypeVariant, uuid=$uuid, user=$user, " +
            "questions=$questions)"
}
