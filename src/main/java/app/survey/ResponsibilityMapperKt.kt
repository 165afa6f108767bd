/*
 * Turns survey answer responses into Answer entries for the employee-responsibility question, and
 * tests raw codes for yes. Both paths treat only the exact YES code as yes, and anything else
 * counts as no.
 */
package app.survey

import app.answer.Answer
import app.survey.ResponsibilityForEmployee.ResponsibilityForEmployeeNo
import app.survey.ResponsibilityForEmployee.ResponsibilityForEmployeeYes
import app.survey4.AnswerResponse

fun List<AnswerResponse>.toResponsibilityAnswers(): List<Answer> =
    map { responsibility ->
        Answer(
            id = responsibility.slug.let { slug ->
                if (slug == "RESP_FOR_EMPL_YES") {
                    ResponsibilityForEmployeeYes
                } else {
                    ResponsibilityForEmployeeNo
                }
            },
            text = responsibility.text
        )
    }

/**
 * A null receiver is not equal to the code, so this returns false.
 */
fun String?.isYes() = this == "RESP_FOR_EMPL_YES"
