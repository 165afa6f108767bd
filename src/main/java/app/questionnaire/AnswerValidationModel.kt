/*
 * Rules for one question; by default it is optional, with no practical length limit.
 */
package app.questionnaire

data class AnswerValidationModel(val questionId: String, val isRequired: Boolean = false, val maxLength: Int = Int.MAX_VALUE)
