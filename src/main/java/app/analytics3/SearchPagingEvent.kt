/*
 * Event named "SearchPaging" that carries only the listing ids of a result page on top of the base
 * fields. toString prints them as [a, b], or as null when unset.
 */
package app.analytics3

import java.util.Arrays
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchPagingEvent : AnalyticsEvent<SearchPagingEvent>("SearchPaging") {

    @Expose
    @SerializedName("listingIds")
    private var listingIds: Array<String>? = null

    fun setListingIds(listingIds: Array<String>?): SearchPagingEvent {
        this.listingIds = listingIds
        return this
    }

    override fun toString(): String {
        return super.toString() + ", listingIds=" + if (listingIds == null) null else Arrays.toString(listingIds)
    }
}
