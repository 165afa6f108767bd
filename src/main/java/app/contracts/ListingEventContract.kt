/*
 * Declares a start call and a stream of events, each carrying two listing ids.
 */
package app.contracts

import io.reactivex.Observable

interface ListingEventContract {
    fun onStart()
    fun observeEvents(): Observable<Event>

    data class Event(
        val listingId: String,
        val listingServerId: String
    )
}
