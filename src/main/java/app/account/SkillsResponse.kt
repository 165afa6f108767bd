/*
 * Same shape as SkillsRequest; similarity and id default to null when absent.
 */
package app.account

data class SkillsResponse(
    val skill: String,
    val similarity: Float? = null,
    val id: Int? = null
)
