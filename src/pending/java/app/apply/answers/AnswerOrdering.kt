package app.apply.answers

import om.v_2
import app.survey4.AnswerResponse

fun v_2<List<AnswerResponse>>.sortAnswers(): v_2<List<AnswerResponse>> {
    return x(::sortByOrder)
}

/**
 * sortedBy is stable, so answers with equal order keep their incoming order.
 */
private fun sortByOrder(answers: List<AnswerResponse>): List<AnswerResponse> {
    return answers.sortedBy {
        it.order
    }
}
