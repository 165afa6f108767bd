/*
 * A required number must be present, and its digits plus any minus sign must fit maxLength; for
 * example, -123 counts as 4.
 */
package app.questionnaire

fun AnswerNumberModel.isValidAnswerNumber(isRequired: Boolean, maxLength: Int): Boolean =
    if (isRequired && answerValue == null) {
        false
    } else {
        answerValue?.toString()?.count() ?: 0 <= maxLength
    }
