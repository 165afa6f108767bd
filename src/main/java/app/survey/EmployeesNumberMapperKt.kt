/*
 * Converts company-size slugs into EmployeesNumber answers for the survey. A single string maps
 * strictly, and unknown slugs give null. Lists of AnswerResponse map leniently and can be prefixed
 * with a no-response option that has fixed text.
 */
package app.survey

import app.survey4.AnswerResponse
import app.answer.Answer
import app.answer.AnswerId

/**
 * "NO_RESP" also gives null here, because only the five sized levels are listed.
 */
fun String.toEmployeesNumber(): AnswerId? = when (this) {
    "RESP_LVL_1_4" -> EmployeesNumber.Level1To4
    "RESP_LVL_5_14" -> EmployeesNumber.Level5To14
    "RESP_LVL_15_49" -> EmployeesNumber.Level15To49
    "RESP_LVL_50_100" -> EmployeesNumber.Level50To100
    "RESP_LVL_100_MAX" -> EmployeesNumber.Level100Max
    else -> null
}

fun List<AnswerResponse>.toEmployeeNumberAnswers() = map {
    Answer(
        it.slug.let { id ->
            when (id) {
                "RESP_LVL_1_4" -> EmployeesNumber.Level1To4
                "RESP_LVL_5_14" -> EmployeesNumber.Level5To14
                "RESP_LVL_15_49" -> EmployeesNumber.Level15To49
                "RESP_LVL_50_100" -> EmployeesNumber.Level50To100
                // any other slug falls back to the largest group
                else -> EmployeesNumber.Level100Max
            }
        },
        it.text
    )
}

fun List<AnswerResponse>.withNoResponseOption(
): List<Answer> =
    toEmployeeNumberAnswers().toMutableList()
        .apply {
            // Index 0 puts the no-response option first, ahead of every mapped answer.
            add(
                0,
                Answer(
                    EmployeesNumber.NoResponse,
                    app.resources5.ZenteToStrings.salary_planner_people_management_none
                )
            )
        }
        .toList()
