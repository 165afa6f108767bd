/*
 * Maps satisfaction slugs to SatisfactionOption ids, one at a time with null for unknown slugs, or
 * over a whole response list with a fallback.
 */
package app.survey.model

import app.answer.Answer
import app.answer.AnswerId
import app.survey4.AnswerResponse

/**
 * Matching is exact: "SAT_HIGH" yields SatHigh, while "sat_high" returns null.
 */
internal fun String.toSatisfaction(): AnswerId? {
    return when (this) {
        "SAT_LOW" -> SatisfactionOption.SatLow
        "SAT_HIGH" -> SatisfactionOption.SatHigh
        "SAT_HIGHEST" -> SatisfactionOption.SatHighest
        "SAT_LOWEST" -> SatisfactionOption.SatLowest
        else -> null
    }
}

/**
 * Unlike toSatisfaction, this maps unknown slugs to SatLowest instead of null, so every response
 * gets an Answer.
 */
internal fun List<AnswerResponse>.toSatisfactionOptions(): List<Answer> {
    return map {
        Answer(
            when (it.slug) {
                "SAT_LOW" -> SatisfactionOption.SatLow
                "SAT_HIGH" -> SatisfactionOption.SatHigh
                "SAT_HIGHEST" -> SatisfactionOption.SatHighest
                else -> SatisfactionOption.SatLowest
            },
            it.text
        )
    }
}
