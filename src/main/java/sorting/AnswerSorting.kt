package sorting

import app.survey4.AnswerResponse
import io.reactivex.Single

/**
 * Puts the answer options in the order the backend gives each of them.
 */
fun Single<List<AnswerResponse>>.sortAnswers(): Single<List<AnswerResponse>> =
    map { answers -> answers.sortedBy { it.order } }
