/*
 * isPartTime needs an exact, case-sensitive match, so null or "part_time" gives false.
 */
package employment

/**
 * The employment status answer codes the salary planner branches on: part time asks for the
 * hours a week.
 */
object EmploymentStatusMapping {

    private const val PART_TIME = "PART_TIME"

    fun isPartTime(employmentStatus: String?): Boolean = employmentStatus == PART_TIME
}
