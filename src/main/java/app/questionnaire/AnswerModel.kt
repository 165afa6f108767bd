/*
 * A sealed type, so all answer models must be in this package and module.
 */
package app.questionnaire

sealed interface AnswerModel
