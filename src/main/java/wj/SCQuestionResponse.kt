/*
 * Question response with type, key, required flag and its list of forks.
 */
package wj

data class SCQuestionResponse(
    val type: String,
    val key: String,
    val required: Boolean,
    val forks: List<SCForkResponse>
)
