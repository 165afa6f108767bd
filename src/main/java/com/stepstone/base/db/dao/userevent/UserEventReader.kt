/*
 * Reads the user's event history from the Room event DAO and turns it into reactive answers: the
 * latest CID deeplink as a value and date pair, and whether a listing was ever saved or the user
 * ever applied. EventQuery looks events up by their EventType name. The two yes/no answers pass
 * through FlagCache, which holds only true results. Once true is seen it is served without a
 * database query, while false keeps re-querying. The cache belongs to this reader instance.
 */
package com.stepstone.base.db.dao.userevent

import app.events.dao.BaseEventDao
import app.events.dao.EventType
import app.events.dao.EventType.EVENT_DEEPLINK_CID_OPENED
import app.events.dao.EventType.EVENT_LISTING_APPLIED
import app.events.dao.EventType.EVENT_LISTING_SAVED
import app.events.dao.IdKind
import app.model2.UserEventWithAttributes
import com.stepstone.base.db.SCRoomDatabase
import io.reactivex.Maybe
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class UserEventReader(db: SCRoomDatabase) {

    private val flagCache = FlagCache()

    private val eventQuery = EventQuery(db.userEventDao())

    /**
     * Emits the CID attribute value and date of the event findEvent returns, or completes empty
     * when that event has no CID attribute or its value is null.
     */
    val lastCidDeeplink: Maybe<Pair<String, Long>>
        get() = eventQuery.getLastEventOccurred(EVENT_DEEPLINK_CID_OPENED)
            .flatMap { toCidDeeplink(it) }

    val isListingEverSaved: Single<Boolean>
        get() {
            // A missing entry reads as null, so only a cached true skips the database.
            val cachedFlag = flagCache[CachedFlag.IS_LISTING_EVER_SAVED]
            return if (cachedFlag != null) {
                Single.just(cachedFlag)
            } else {
                eventQuery.isEventOccurred(EVENT_LISTING_SAVED)
                    .map { rememberSaved(it) }
            }
        }

    val isUserEverApplied: Single<Boolean>
        get() {
            val cachedFlag = flagCache[CachedFlag.IS_USER_EVER_APPLIED]
            return if (cachedFlag != null) {
                Single.just(cachedFlag)
            } else {
                eventQuery.isEventOccurred(EVENT_LISTING_APPLIED)
                    .map { rememberApplied(it) }
            }
        }

    /**
     * Takes the first attribute named IdKind.CID.name; a value "abc" on an event dated 1000 yields
     * ("abc", 1000).
     */
    private fun toCidDeeplink(event: UserEventWithAttributes): Maybe<Pair<String, Long>> =
        with(event) {
            val attribute =
                attributes.firstOrNull { it.attributeName == (IdKind.CID.name) }

            return attribute?.attributeValue?.let { value ->
                Maybe.just(value to userEvent.eventDate)
            } ?: Maybe.empty()
        }

    /**
     * Only true is stored, because a false answer can change once the user saves, and caching it
     * would hide later saves.
     */
    private fun rememberSaved(isSaved: Boolean): Boolean {
        if (isSaved) {
            flagCache.put(CachedFlag.IS_LISTING_EVER_SAVED, isSaved)
        }
        return isSaved
    }

    /**
     * Same rule as rememberSaved: false is never cached, so a later apply is still picked up.
     */
    private fun rememberApplied(isApplied: Boolean): Boolean {
        if (isApplied) {
            flagCache.put(CachedFlag.IS_USER_EVER_APPLIED, isApplied)
        }
        return isApplied
    }

    class EventQuery(private val dao: BaseEventDao) {

        fun getLastEventOccurred(event: EventType) = dao.findEvent(event.name)

        /**
         * True when the DAO's list for this event name has at least one entry.
         */
        fun isEventOccurred(event: EventType) = dao.observeEvents(event.name)
            .map { it.isNotEmptyList() }

        private fun List<UserEventWithAttributes>.isNotEmptyList() = this.isNotEmpty()
    }

    enum class CachedFlag {
        IS_LISTING_EVER_SAVED,
        IS_USER_EVER_APPLIED
    }

    /**
     * Per-instance map from flag to answer; get returns null for a flag that was never put.
     */
    class FlagCache {

        private val flags = mutableMapOf<CachedFlag, Boolean?>()

        operator fun get(conjunction: CachedFlag) = flags[conjunction]

        fun put(conjunction: CachedFlag, value: Boolean) {
            flags[conjunction] = value
        }

    }
}
