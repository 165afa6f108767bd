/*
 * Event named "ListingShareWithOnMobileDevice" that records the listingId being shared. Like the
 * other listing events, it adds a single nullable field, a chaining setter and an extended
 * toString.
 */
package app.analytics3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListingShareWithOnMobileDeviceEvent : AnalyticsEvent<ListingShareWithOnMobileDeviceEvent>("ListingShareWithOnMobileDevice") {

    @Expose
    @SerializedName("listingId")
    private var listingId: String? = null

    fun setListingId(listingId: String?): ListingShareWithOnMobileDeviceEvent {
        this.listingId = listingId
        return this
    }
    override fun toString(): String {
        return super.toString() + ", listingId=" + listingId
    }
}
