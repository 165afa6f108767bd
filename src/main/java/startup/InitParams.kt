/*
 * isFromOffersNotifications defaults to false, so by default shouldRequestRemoteData returns true.
 */
package startup

/**
 * What a start-up run is for: a start from an offers notification skips the remote filter and
 * location requests.
 */
data class InitParams(val isFromOffersNotifications: Boolean = false) {

    fun shouldRequestRemoteData(): Boolean = !isFromOffersNotifications
}
