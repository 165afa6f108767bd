package app.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.ScreeningQuestionApi

/**
 * Wrapper for a JSON payload that holds its screening questions under "questions".
 */
class QuestionListPayload(questions: List<ScreeningQuestionApi> = emptyList()) {
    /**
     * Defaults to an empty list, so "questions" is always serialized as an array.
     */
    @JsonProperty("questions")
    var questions: List<ScreeningQuestionApi> = questions
        private set
}
