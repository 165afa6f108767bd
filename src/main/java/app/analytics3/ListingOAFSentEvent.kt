/*
 * Event named "ListingOAFSent" that carries a listingId on top of the base fields. The listingId
 * is serialized under that key and appended to the base toString output.
 */
package app.analytics3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListingOAFSentEvent : AnalyticsEvent<ListingOAFSentEvent>("ListingOAFSent") {

    @Expose
    @SerializedName("listingId")
    private var listingId: String? = null

    fun setListingId(listingId: String?): ListingOAFSentEvent {
        this.listingId = listingId
        return this
    }
    override fun toString(): String {
        return super.toString() + ", listingId=" + listingId
    }
}
