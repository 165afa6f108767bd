/*
 * Maps question response data, with nested forks, into domain questions, one per element, keeping
 * order.
 */
package app.survey2

import app.account.QuestionResponse

fun List<SCQuestionResponseData>.toDomainQuestions(): List<QuestionResponse> =
    map { it.toDomainQuestion() }

fun SCQuestionResponseData.toDomainQuestion() =
    QuestionResponse(type, key, required, forks.toDomainForks())
