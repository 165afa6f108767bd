/*
 * Three singleton answers, chosen by of from the employment status. CurrentJobViewState maps its
 * status through of to get workType.
 */
package worktype

import app.answer.AnswerId
import employment.EmploymentStatusMapping

/**
 * What the chosen employment status means for the current-job step: part time asks for the hours
 * a week, full time (or no status yet) does not, and any other status is one the salary planner
 * does not support.
 */
sealed class WorkTypeAnswer {
    object RequiresHours : WorkTypeAnswer()
    object WithoutHours : WorkTypeAnswer()
    object Unsupported : WorkTypeAnswer()

    companion object {
        private const val FULL_TIME = "FULL_TIME"

        /**
         * Part time is tested first, so a part-time status never reaches the full-time test.
         * Example: for a status that isPartTime rejects, "FULL_TIME" or null gives WithoutHours,
         * and any other id gives Unsupported.
         */
        fun of(employmentStatus: AnswerId?): WorkTypeAnswer = when {
            EmploymentStatusMapping.isPartTime(employmentStatus?.value) -> RequiresHours
            employmentStatus == null || employmentStatus.value == FULL_TIME -> WithoutHours
            else -> Unsupported
        }
    }
}
