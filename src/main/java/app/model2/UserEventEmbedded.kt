package app.model2

/**
 * A row of the SCUserEventEmbedded table: one event the user did, by name and time.
 */
data class UserEventEmbedded(
    val id: Long? = null,
    val eventName: String,
    val eventDate: Long
)
