/*
 * Holds a text answer that defaults to empty, which the text check treats as blank.
 */
package app.questionnaire

data class AnswerTextModel(val questionId: String, val answerValue: String = "") : AnswerModel
