/*
 * Skill response in which similarity and id are nullable and default to null.
 */
package wj

data class SCSkillsResponse(
    val skill: String,
    val similarity: Float? = null,
    val id: Int? = null
)
