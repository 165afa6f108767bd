/*
 * Keeps the latest analytics metadata for each EventType in memory, so later events can point back
 * to earlier ones. Each record method builds one PreviousMetaData and stores it under its own type
 * and under LAST_REPORTED, except recordLastReported, which writes only LAST_REPORTED. A listing
 * saves its parent's uuid, which findSearchParent then uses to tie the listing back to a search.
 */
package analytics2

import com.stepstone.eventsreporter.model.EventType
import com.stepstone.eventsreporter.model.PreviousMetaData
import java.util.EnumMap
import java.util.UUID

class ReportedEventsStore {
	/**
	 * One entry per key; recording the same type again replaces the earlier entry.
	 */
	private val events = EnumMap<EventType, PreviousMetaData>(EventType::class.java)

	fun getEvent(eventType: EventType): PreviousMetaData? {
		// No record method writes NONE, so the lookup is skipped.
		if (eventType == EventType.NONE) {
			return null
		}

		return events[eventType]
	}

	fun findSearchParent(parentType: EventType): PreviousMetaData? {
		if ((parentType == EventType.SEARCH) || (parentType == EventType.LISTING)) {
			val searchEvent = events[EventType.SEARCH]
			val parentEvent = events[parentType]
			if ((searchEvent != null) && (parentEvent != null)) {
				// SEARCH matches itself; a listing matches when its parentUuid is the search's
				// uuid, e.g. search A, then listing with parentType SEARCH gets parent A.
				if ((parentEvent.uuid == searchEvent.uuid) || (parentEvent.parentUuid == searchEvent.uuid)) {
					return searchEvent
				}
			}

			return null
		}

		return null
	}

	fun recordApplyClicked(uuid: UUID, url: String) {
		val previousMetaData = PreviousMetaData(uuid, url)
		events[EventType.LAST_REPORTED] = previousMetaData
		events[EventType.APPLY_CLICKED] = previousMetaData
	}

	fun recordLastReported(uuid: UUID, url: String) {
		events[EventType.LAST_REPORTED] = PreviousMetaData(uuid, url)
	}

	fun recordListingView(uuid: UUID, url: String, parentType: EventType) {
		// With no stored parent, parentUuid is null and findSearchParent(LISTING) later returns
		// null.
		val parentEvent = events[parentType]
		val previousMetaData = PreviousMetaData(uuid, url, parentEvent?.uuid)
		events[EventType.LAST_REPORTED] = previousMetaData
		events[EventType.LISTING] = previousMetaData
	}

	fun recordRecommendationsDisplayed(uuid: UUID, url: String, similarListingUUID: String) {
		val previousMetaData = PreviousMetaData(uuid, url, null, similarListingUUID)
		events[EventType.LAST_REPORTED] = previousMetaData
		events[EventType.RECOMMENDATIONS_DISPLAYED] = previousMetaData
	}

	fun recordSearch(uuid: UUID, url: String) {
		val previousMetaData = PreviousMetaData(uuid, url)
		events[EventType.LAST_REPORTED] = previousMetaData
		events[EventType.SEARCH] = previousMetaData
	}
}
