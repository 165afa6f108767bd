/*
 * Contract for inserting one UserEventEmbedded, returning a Long through a Single.
 */
package app.events.dao

import app.model2.UserEventEmbedded
import io.reactivex.Single

interface EventWriter {
    fun insertEvent(user: UserEventEmbedded) : Single<Long>
}
