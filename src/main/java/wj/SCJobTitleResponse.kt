/*
 * Job title response with the same fields as the request. EMPTY is an instance with all five
 * strings blank.
 */
package wj

data class SCJobTitleResponse(
    val discipline: String,
    val globalJobTitleId: String,
    val jobTitleId: String,
    val name: String,
    val subDiscipline: String
) {
    companion object {
        val EMPTY = SCJobTitleResponse("", "", "", "", "")
    }
}
