package app.contracts

import om.o_2

interface ListingEventContract {
    fun onStart()
    fun observeEvents(): o_2<Event>

    /**
     * Holds both the local and the server id of a listing; they are different values.
     */
    data class Event(
        val listingId: String,
        val listingServerId: String
    )
}
