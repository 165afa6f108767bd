package app.survey

import app.answer.Answer
import app.answer.AnswerId
import app.survey.ManagementLevel.ManagementLevelHigh
import app.survey.ManagementLevel.ManagementLevelLow
import app.survey.ManagementLevel.ManagementLevelMid
import app.survey.ManagementLevel.ManagementLevelNone
import app.survey4.AnswerResponse

// Unknown slugs fall back to the highest management level.
fun List<AnswerResponse>.toManagementLevelAnswers(): List<Answer> =
    map { management ->
        Answer(
            when (management.slug) {
                "MGMT_LVL_NONE" -> ManagementLevelNone
                "MGMT_LVL_MID" -> ManagementLevelMid
                "MGMT_LVL_LOW" -> ManagementLevelLow
                else -> ManagementLevelHigh
            },
            management.text
        )
    }

// Returns null for an unknown slug.
fun String.fromLevelCode(): AnswerId? =
    when (this) {
        "MGMT_LVL_LOW" -> ManagementLevelLow
        "MGMT_LVL_MID" -> ManagementLevelMid
        "MGMT_LVL_HIGH" -> ManagementLevelHigh
        "MGMT_LVL_NONE" -> ManagementLevelNone
        else -> null
    }
