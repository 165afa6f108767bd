package app.account

/**
 * A skill answer: one from the suggestions carries its similarity or its id.
 */
data class SkillsRequest(
    val skill: String,
    val similarity: Float? = null,
    val id: Int? = null
)
