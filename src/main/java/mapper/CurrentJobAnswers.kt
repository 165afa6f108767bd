package mapper

import app.answer.Answer
import app.answer.AnswerId
import app.survey4.AnswerResponse

/** The employment status options, keyed by their slug (the code the survey stores). */
fun mapToAnswers(answers: List<AnswerResponse>): List<Answer> =
    answers.sortedBy { it.order }.map { Answer(AnswerId(it.slug), it.text) }

/** A stored employment status; empty means not answered yet. */
fun mapToAnswer(employmentStatus: String?): AnswerId? = employmentStatus?.takeIf { it.isNotEmpty() }?.let { AnswerId(it) }

/** Stored hours a week; empty or zero means not answered yet. */
fun mapToHoursText(hours: String?): String? = hours?.takeIf { it.isNotEmpty() && it != "0" }
