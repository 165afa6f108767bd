/*
 * A map from tab to listing id that survives serialization, since enum keys and strings are both
 * serializable; a tab never set reads as an empty id.
 */
package myjobs

import java.io.Serializable

/**
 * The listing selected on each My Jobs tab, kept across configuration changes; a tab with no
 * selection gives an empty id.
 */
class MyJobsViewState : Serializable {

    private val selectedListingIds = HashMap<MyJobsTab, String>()

    operator fun get(tab: MyJobsTab): String = selectedListingIds[tab] ?: ""

    operator fun set(tab: MyJobsTab, listingId: String) {
        selectedListingIds[tab] = listingId
    }
}
