/*
 * Fork entry linking a related question to its hideFor and showFor string lists.
 */
package wj

data class SCForkResponse(
    val relatedQuestion: String,
    val hideFor: List<String>,
    val showFor: List<String>
)
