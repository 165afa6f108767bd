/*
 * Maps gender slugs to GenderAnswer ids; the String mapper returns null for any unknown slug.
 */
package app.profile.gender

import app.answer.Answer
import app.answer.AnswerId
import app.survey4.AnswerResponse

fun String.toGenderAnswer(): AnswerId? = when (this) {
    "SCT_GENDER_ANSWER_0" -> GenderAnswer.FemaleAnswer
    "SCT_GENDER_ANSWER_1" -> GenderAnswer.MaleAnswer
    else -> null
}

/**
 * Unlike toGenderAnswer, any slug other than the female one maps to MaleAnswer and never to null.
 */
fun List<AnswerResponse>.toGenderAnswers(): List<Answer> = map { answer ->
    val answerType = when (answer.slug) {
        "SCT_GENDER_ANSWER_0" -> GenderAnswer.FemaleAnswer
        else -> GenderAnswer.MaleAnswer
    }
    Answer(answerType, answer.text)
}
