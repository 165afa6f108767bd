/*
 * Event named "ListingSave" with one extra listingId field. Its setter accepts null and returns
 * this instance, so it chains with the base setters.
 */
package app.analytics3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListingSaveEvent : AnalyticsEvent<ListingSaveEvent>("ListingSave") {

    @Expose
    @SerializedName("listingId")
    private var listingId: String? = null

    fun setListingId(listingId: String?): ListingSaveEvent {
        this.listingId = listingId
        return this
    }
    override fun toString(): String {
        return super.toString() + ", listingId=" + listingId
    }
}
