package app.survey2

import n5.a_2
import n5.c_2

/**
 * Top-level schema; question order is kept as received.
 */
data class SCSchemaResponseData(
    @field:a_2 @field:c_2("questions") val questions: List<SCQuestionResponseData>
)
