/*
 * Lists the four satisfaction levels as singletons whose ids are the slugs the satisfaction
 * mappers match.
 */
package app.survey.model

import app.answer.AnswerId

internal sealed class SatisfactionOption(satisfaction: String) : AnswerId(satisfaction) {
    object SatHighest : SatisfactionOption("SAT_HIGHEST")
    object SatHigh : SatisfactionOption("SAT_HIGH")
    object SatLow : SatisfactionOption("SAT_LOW")
    object SatLowest : SatisfactionOption("SAT_LOWEST")
}
