/*
 * Event named "ListingView" that holds the viewed listingId. Because EVENT is ListingViewEvent,
 * calling setListingId after base setters keeps the chain typed as this class.
 */
package app.analytics3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListingViewEvent : AnalyticsEvent<ListingViewEvent>("ListingView") {

    @Expose
    @SerializedName("listingId")
    private var listingId: String? = null

    fun setListingId(listingId: String?): ListingViewEvent {
        this.listingId = listingId
        return this
    }
    override fun toString(): String {
        return super.toString() + ", listingId=" + listingId
    }
}
