/*
 * Event named "SearchFaceting" with the same fields, setters and text layout as the Search event:
 * what and where text, radius, total count as a Long, and listing ids. As a separate class, it has
 * a distinct eventName, and its setters return SearchFacetingEvent for chaining.
 */
package app.analytics3

import java.util.Arrays
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchFacetingEvent : AnalyticsEvent<SearchFacetingEvent>("SearchFaceting") {

    @Expose
    @SerializedName("whatSearch")
    private var whatSearch: String? = null

    @Expose
    @SerializedName("whereSearch")
    private var whereSearch: String? = null

    /**
     * Ids of the listings in the result, held as strings. Passing null leaves them unset rather
     * than empty.
     */
    @Expose
    @SerializedName("listingIds")
    private var listingIds: Array<String>? = null

    @Expose
    @SerializedName("whereRadius")
    private var whereRadius: Int? = null

    @Expose
    @SerializedName("numberOfTotalResults")
    private var numberOfTotalResults: Long? = null

    fun setListingIds(listingIds: Array<String>?): SearchFacetingEvent {
        this.listingIds = listingIds
        return this
    }

    fun setNumberOfTotalResults(numberOfTotalResults: Long?): SearchFacetingEvent {
        this.numberOfTotalResults = numberOfTotalResults
        return this
    }

    fun setWhereRadius(whereRadius: Int?): SearchFacetingEvent {
        this.whereRadius = whereRadius
        return this
    }

    fun setWhatSearch(whatSearch: String?): SearchFacetingEvent {
        this.whatSearch = whatSearch
        return this
    }

    fun setWhereSearch(whereSearch: String?): SearchFacetingEvent {
        this.whereSearch = whereSearch
        return this
    }

    override fun toString(): String {
        // listingIds ["a", "b"] appear as [a, b], and a null array is printed as null.
        return super.toString() + ", whatSearch=" + whatSearch +
                ", whereSearch=" + whereSearch +
                ", whereRadius=" + whereRadius +
                ", numberOfTotalResults=" + numberOfTotalResults +
                ", listingIds=" + if (listingIds == null) null else Arrays.toString(listingIds)
    }
}
