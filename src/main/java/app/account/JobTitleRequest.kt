/*
 * Request form of a job title answer; JobTitleResponse has the same fields.
 */
package app.account

data class JobTitleRequest(
    val discipline: String,
    val globalJobTitleId: String,
    val jobTitleId: String,
    val name: String,
    val subDiscipline: String
)
