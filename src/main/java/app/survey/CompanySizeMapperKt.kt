package app.survey

import app.answer.Answer
import app.survey.CompanySize.CompanySize10001OrMore
import app.survey.CompanySize.CompanySize1001To5000
import app.survey.CompanySize.CompanySize11To50
import app.survey.CompanySize.CompanySize1To10
import app.survey.CompanySize.CompanySize251To500
import app.survey.CompanySize.CompanySize5001To10000
import app.survey.CompanySize.CompanySize501To1000
import app.survey.CompanySize.CompanySize51To250
import app.survey4.AnswerResponse

// Unknown slugs fall back to the largest company size.
fun List<AnswerResponse>.toCompanySizeAnswers(): List<Answer> =
    map { company ->
        Answer(
            when (company.slug) {
                "CO_11_50" -> CompanySize11To50
                "CO_1_10" -> CompanySize1To10
                "CO_1001_5000" -> CompanySize1001To5000
                "CO_251_500" -> CompanySize251To500
                "CO_501_1000" -> CompanySize501To1000
                "CO_51_250" -> CompanySize51To250
                "CO_5001_10000" -> CompanySize5001To10000
                else -> CompanySize10001OrMore
            },
            company.text
        )
    }
