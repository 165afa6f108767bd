/*
 * Wraps survey questions under the JSON key questions; only the constructor or deserialization
 * sets them.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonProperty
import survey.api.SCQuestionApi

class QuestionListRequest(questions: List<SCQuestionApi> = emptyList()) {
    @JsonProperty("questions")
    var questions: List<SCQuestionApi> = questions
        private set
}
