/*
 * Defines the two salary survey types as AnswerId singletons and offers them as labelled Answer
 * choices built from string resources.
 */
package app.survey.model

import app.resources10.StringResources as ZenteToStrings
import app.answer.Answer
import app.answer.AnswerId

internal sealed class SurveyType(type: String) : AnswerId(type) {
    companion object {
        /**
         * The getter builds a fresh list on each read, with annual before monthly.
         */
        val options: List<Answer>
            get() = listOf(
                Answer(
                    AnnualGrossSalary,
                    ZenteToStrings.salary_planner_survey_option_annual_gross
                ),
                Answer(
                    MonthlyGrossSalary,
                    ZenteToStrings.salary_planner_survey_option_monthly_gross
                )
            )
    }

    object AnnualGrossSalary : SurveyType("SCT_ANNUAL_GROSS_BASIC_SALARY")
    object MonthlyGrossSalary : SurveyType("SCT_MONTHLY_GROSS_BASIC_SALARY")
}
