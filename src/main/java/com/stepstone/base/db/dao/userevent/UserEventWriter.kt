/*
 * Records user events through the Room event DAO, stamping each with the current time from
 * SCDateProvider. The CID deeplink insert carries a single CID attribute and reports an id from
 * the DAO. The applied and saved inserts carry no attributes and only signal completion.
 * UserEventReader looks these events up by the same EventType names.
 */
package com.stepstone.base.db.dao.userevent

import app.events.dao.BaseEventDao
import app.events.dao.EventType.EVENT_DEEPLINK_CID_OPENED
import app.events.dao.EventType.EVENT_LISTING_APPLIED
import app.events.dao.EventType.EVENT_LISTING_SAVED
import app.events.dao.IdKind
import app.model2.UserEventAttribute
import app.model2.UserEventEmbedded
import app.model2.UserEventWithAttributes
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.SCRoomDatabase
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class UserEventWriter(
    db: SCRoomDatabase,
    private val dateProvider: SCDateProvider
) {
    private val inserter = UserEventInserter(db.userEventDao())

    /**
     * Emits the first id the DAO returns, which for this single inserted event is its own.
     */
    fun insertCidOpened(cidValue: String): Single<Long> {
        return inserter.insertEvent(
            UserEventWithAttributes(
                UserEventEmbedded(
                    eventName = EVENT_DEEPLINK_CID_OPENED.name,
                    eventDate = dateProvider.getCurrentTimeMillis()
                ), listOf(UserEventAttribute(attributeName = IdKind.CID.name, attributeValue = cidValue))
            )
        )
    }

    fun insertListingApplied(): Completable {
        return inserter.insertEvents(
            UserEventWithAttributes(
                UserEventEmbedded(
                    eventName = EVENT_LISTING_APPLIED.name,
                    eventDate = dateProvider.getCurrentTimeMillis()
                ), emptyList()
            )
        )
    }

    fun insertListingSaved(): Completable {
        return inserter.insertEvents(
            UserEventWithAttributes(
                UserEventEmbedded(
                    eventName = EVENT_LISTING_SAVED.name,
                    eventDate = dateProvider.getCurrentTimeMillis()
                ), emptyList()
            )
        )
    }

    class UserEventInserter(private val dao: BaseEventDao) {

        /**
         * first() throws if the DAO returns an empty id list.
         */
        fun insertEvent(userEvent: UserEventWithAttributes): Single<Long> =
            dao.insertEventsAsync(userEvent)
                .map { it.first() }

        /**
         * Discards the returned ids, keeping only success or error.
         */
        fun insertEvents(vararg userEvents: UserEventWithAttributes): Completable =
            dao.insertEventsAsync(*userEvents)
                .toCompletable()
    }
}
