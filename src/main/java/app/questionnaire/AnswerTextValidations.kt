/*
 * Rejects blank required text; any other text passes while its character count stays within
 * maxLength.
 */
package app.questionnaire

fun AnswerTextModel.isValidAnswerText(isRequired: Boolean, maxLength: Int): Boolean =
    if (isRequired && answerValue.isBlank()) {
        false
    } else {
        answerValue.count() <= maxLength
    }
