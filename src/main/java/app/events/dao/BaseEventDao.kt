/*
 * Stores events together with their attributes: each event row is inserted first, and the ID it
 * returns is written into every one of its attributes before those are inserted. insertEventsAsync
 * wraps the work in a Single, so nothing runs until subscription, and any thrown exception reaches
 * the subscriber as an error.
 */
package app.events.dao

import app.model2.UserEventAttribute
import app.model2.UserEventWithAttributes
import com.stepstone.base.db.SCRoomDatabase
import io.reactivex.Maybe
import io.reactivex.Single

abstract class BaseEventDao(private val db: SCRoomDatabase) {

    abstract fun observeEvents(eventName: String) : Single<List<UserEventWithAttributes>>

    abstract fun findEvent(eventName: String) : Maybe<UserEventWithAttributes>

    fun insertEventsAsync(vararg events: UserEventWithAttributes): Single<List<Long>> {
        return Single.fromCallable {
            return@fromCallable insertTransaction(*events)
        }
    }

    protected open fun insertTransaction(vararg events: UserEventWithAttributes) : List<Long> {
        // IDs are collected in input order; an empty vararg returns an empty list.
        val ids = mutableListOf<Long>()
        events.forEach { uuid ->
            val eventId = db.eventIdDao().insertEvent(uuid.userEvent).blockingGet()
            val attributes = mutableListOf<UserEventAttribute>()
            uuid.attributes.forEach {
                val copy = it.copy(eventId = eventId)
                attributes.add(copy)
            }
            db.eventDao().insertEvents(*attributes.toTypedArray())
            ids.add(eventId)
        }

        return ids
    }
}
