/*
 * Data class holding one answer, tagged with its question id, group id and type.
 */
package app.screening.model

data class ScreeningAnswerModel(
    val questionId: String,
    val groupId: String,
    val answer: String,
    val type: ScreeningQuestionType
)
