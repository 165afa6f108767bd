/*
 * Event named "ListingOAFClicked" that adds one nullable listingId to the shared fields. Its
 * setter returns this concrete type, and toString appends listingId to the base text.
 */
package app.analytics3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListingOAFClickedEvent : AnalyticsEvent<ListingOAFClickedEvent>("ListingOAFClicked") {

    @Expose
    @SerializedName("listingId")
    private var listingId: String? = null

    fun setListingId(listingId: String?): ListingOAFClickedEvent {
        this.listingId = listingId
        return this
    }
    override fun toString(): String {
        return super.toString() + ", listingId=" + listingId
    }
}
