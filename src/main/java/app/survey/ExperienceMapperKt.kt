package app.survey

import app.answer.Answer
import app.survey.Experience.Experience0To1
import app.survey.Experience.Experience11To25
import app.survey.Experience.Experience1To2
import app.survey.Experience.Experience25OrMore
import app.survey.Experience.Experience3To5
import app.survey.Experience.Experience6To10
import app.survey4.AnswerResponse

// Unknown slugs fall back to the longest experience range.
fun List<AnswerResponse>.toExperienceAnswers(): List<Answer> =
    map { experience ->
        Answer(
            id = when (experience.slug) {
                "EXP_0_1" -> Experience0To1
                "EXP_1_2" -> Experience1To2
                "EXP_11_25" -> Experience11To25
                "EXP_3_5" -> Experience3To5
                "EXP_6_10" -> Experience6To10
                else -> Experience25OrMore
            },
            text = experience.text
        )
    }
