package contracts

import io.reactivex.Observable

/**
 * Tells which saved job changed elsewhere in the app (its local and server ids), from the
 * favourite-change broadcasts.
 */
interface SCUpdatedSavedJobsListener {

    /** Starts listening and gives the changes from now on. */
    fun observeEvents(): Observable<Event>

    /** Stops listening. */
    fun onStart()

    class Event(val listingId: String, val listingServerId: String)
}
