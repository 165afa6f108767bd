/*
 * Event named "Search" that records the what and where text of a search, its radius, the total
 * result count and the ids of the listings returned. All fields are nullable and every setter
 * accepts null, so any of them may be absent from the event.
 */
package app.analytics3

import java.util.Arrays
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchEvent : AnalyticsEvent<SearchEvent>("Search") {

    @Expose
    @SerializedName("whatSearch")
    private var whatSearch: String? = null

    @Expose
    @SerializedName("whereSearch")
    private var whereSearch: String? = null

    @Expose
    @SerializedName("listingIds")
    private var listingIds: Array<String>? = null

    @Expose
    @SerializedName("whereRadius")
    private var whereRadius: Int? = null

    /**
     * Held as a Long here, unlike the Int result counts in the recommender events.
     */
    @Expose
    @SerializedName("numberOfTotalResults")
    private var numberOfTotalResults: Long? = null

    fun setListingIds(listingIds: Array<String>?): SearchEvent {
        this.listingIds = listingIds
        return this
    }

    fun setNumberOfTotalResults(numberOfTotalResults: Long?): SearchEvent {
        this.numberOfTotalResults = numberOfTotalResults
        return this
    }

    fun setWhereRadius(whereRadius: Int?): SearchEvent {
        this.whereRadius = whereRadius
        return this
    }

    fun setWhatSearch(whatSearch: String?): SearchEvent {
        this.whatSearch = whatSearch
        return this
    }

    fun setWhereSearch(whereSearch: String?): SearchEvent {
        this.whereSearch = whereSearch
        return this
    }

    override fun toString(): String {
        // Arrays.toString renders ["12", "34"] as [12, 34]. The null check prints a missing array
        // as null.
        return super.toString() + ", whatSearch=" + whatSearch +
                ", whereSearch=" + whereSearch +
                ", whereRadius=" + whereRadius +
                ", numberOfTotalResults=" + numberOfTotalResults +
                ", listingIds=" + if (listingIds == null) null else Arrays.toString(listingIds)
    }
}
