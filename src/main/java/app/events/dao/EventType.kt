/*
 * Enum of three event kinds, with names only and no behavior.
 */
package app.events.dao

enum class EventType {
    EVENT_LISTING_APPLIED,
    EVENT_LISTING_SAVED,
    EVENT_DEEPLINK_CID_OPENED
}
