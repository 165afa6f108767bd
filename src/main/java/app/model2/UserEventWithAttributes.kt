package app.model2

/**
 * An event with all of its attributes.
 */
data class UserEventWithAttributes(
    val userEvent: UserEventEmbedded,
    val attributes: List<UserEventAttribute>
)
