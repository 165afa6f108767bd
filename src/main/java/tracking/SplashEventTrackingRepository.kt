/*
 * Only the listing splash event carries data, which is the listing's server id.
 */
package tracking

/**
 * Tracks the events of the splash and job deep-link screens.
 */
interface SplashEventTrackingRepository {

    fun trackSplashEvent()

    fun trackListingSplashEvent(listingServerId: String)
}
