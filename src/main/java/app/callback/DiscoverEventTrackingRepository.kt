/*
 * A single-method tracking contract with no arguments.
 */
package app.callback

/**
 * Tracks the events of the discover tab.
 */
interface DiscoverEventTrackingRepository {

    fun trackDiscoverEvent()
}
