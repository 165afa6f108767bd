/*
 * Holds an optional integer answer for the question with this id.
 */
package app.questionnaire

data class AnswerNumberModel(val questionId: String, val answerValue: Int?) : AnswerModel
