/*
 * Names event kinds as plain constants, with NONE first and LAST_REPORTED last.
 */
package com.stepstone.eventsreporter.model

enum class EventType {
    NONE,
    SEARCH,
    LISTING,
    APPLY_CLICKED,
    RECOMMENDATIONS_DISPLAYED,
    LAST_REPORTED,
}
