/*
 * Skill request in which similarity and id are optional and default to null.
 */
package wj

data class SCSkillsRequest(
    val skill: String,
    val similarity: Float? = null,
    val id: Int? = null
)
