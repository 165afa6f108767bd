package app.events.dao

import app.model2.UserEventEmbedded
import om.v_2

/**
 * Writes a single embedded event and yields its row id.
 */
interface EventWriter {
    fun insertEvent(user: UserEventEmbedded) : v_2<Long>
}
