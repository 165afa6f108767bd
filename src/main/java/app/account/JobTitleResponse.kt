/*
 * Same five fields as JobTitleRequest. EMPTY compares by value, as in any data class.
 */
package app.account

data class JobTitleResponse(
    val discipline: String,
    val globalJobTitleId: String,
    val jobTitleId: String,
    val name: String,
    val subDiscipline: String
) {
    companion object {
        /** Stands for a survey with no job title answered yet. */
        val EMPTY = JobTitleResponse("", "", "", "", "")
    }
}
