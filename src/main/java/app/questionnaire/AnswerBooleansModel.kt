/*
 * Holds several boolean answers for one question, kept in list order.
 */
package app.questionnaire

data class AnswerBooleansModel(val questionId: String, val answerValue: List<Boolean>) : AnswerModel
