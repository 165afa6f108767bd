/*
 * Holds one true or false answer for the question with this id.
 */
package app.questionnaire

data class AnswerBooleanModel(val questionId: String, val answerValue: Boolean) : AnswerModel
