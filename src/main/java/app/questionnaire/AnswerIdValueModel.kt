/*
 * Holds a chosen answer id, which may be null, plus a mutable sublist id.
 */
package app.questionnaire

data class AnswerIdValueModel(
    val questionId: String,
    val answerId: Int?,
    var sublistAnswerId: Int? = null
) : AnswerModel
