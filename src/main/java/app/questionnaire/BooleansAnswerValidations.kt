/*
 * A required list passes only with at least one true value, so an empty list fails.
 */
package app.questionnaire

fun AnswerBooleansModel.isValidBooleans(isRequired: Boolean) =
    if (isRequired) {
        answerValue.any { it }
    } else {
        true
    }
