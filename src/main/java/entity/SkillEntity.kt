package entity

/**
 * A row of the SCSkill table. A skill without a server id has not been sent yet, and one marked as
 * deleted waits to be removed on the server.
 */
data class SkillEntity(
    val localId: Long? = null,
    val serverId: String? = null,
    val skillName: String,
    val markedAsDeleted: Boolean = false
)
