/*
 * Job title request with discipline, sub-discipline, title ids and name.
 */
package wj

data class SCJobTitleRequest(
    val discipline: String,
    val globalJobTitleId: String,
    val jobTitleId: String,
    val name: String,
    val subDiscipline: String
)
