/*
 * Accepts an id answer when not required; otherwise answerId must be non-null.
 */
package app.questionnaire

fun AnswerIdValueModel.isValidAnswerId(isRequired: Boolean) =
    isRequired.not() || isRequired && answerId != null
