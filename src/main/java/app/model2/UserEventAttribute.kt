package app.model2

/**
 * A row of the SCUserEventAttribute table: a name and value that belongs to the event eventId.
 */
data class UserEventAttribute(
    val id: Long? = null,
    val eventId: Long? = null,
    val attributeName: String,
    val attributeValue: String
)
