/*
 * Sorts each emitted answer list ascending by order; sortedBy is stable, so ties keep their input
 * order.
 */
package app.apply.answers

import io.reactivex.Single
import app.survey4.AnswerResponse

fun Single<List<AnswerResponse>>.sortAnswers(): Single<List<AnswerResponse>> {
    return map(::sortByOrder)
}

private fun sortByOrder(answers: List<AnswerResponse>): List<AnswerResponse> {
    return answers.sortedBy {
        it.order
    }
}
