/*
 * Event named "RecommenderListingsDisplayed" that describes a batch of recommendations shown for a
 * source listing: who asked for them, in what mode, how many results exist, how many were
 * requested, and which listings were shown. Every field starts null and is set through chaining
 * setters. All of those setters except setSourceListingId take non-null values. toString lists
 * these fields, except similarListingUUID, after the base text.
 */
package app.analytics3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RecommenderListingsDisplayedEvent : AnalyticsEvent<RecommenderListingsDisplayedEvent>("RecommenderListingsDisplayed") {

    @Expose
    @SerializedName("sourceListingId")
    private var sourceListingId: String? = null

    @Expose
    @SerializedName("requestor")
    private var requestor: String? = null

    @Expose
    @SerializedName("mode")
    private var mode: String? = null

    @Expose
    @SerializedName("numberOfTotalResults")
    private var numberOfTotalResults: Int? = null

    @Expose
    @SerializedName("numberOfTotalResultsRequested")
    private var numberOfTotalResultsRequested: Int? = null

    /**
     * Holds the shown listings as an array of Ints, which Gson writes as a JSON array of numbers,
     * for example [3, 7].
     */
    @Expose
    @SerializedName("similarListings")
    private var similarListings: Array<Int>? = null

    @Expose
    @SerializedName("similarListingUUID")
    private var similarListingUUID: String? = null

    override fun toString(): String {
        // contentToString accepts a null array and then yields "null"; for [3, 7] it yields "[3,
        // 7]".
        return super.toString() + ", sourceListingId=" + sourceListingId +
                ", requestor=" + requestor +
                ", mode=" + mode +
                ", numberOfTotalResults=" + numberOfTotalResults +
                ", numberOfTotalResultsRequested=" + numberOfTotalResultsRequested +
                ", similarListings=" + similarListings.contentToString() +
                ")"
    }

    fun setMode(mode: String): RecommenderListingsDisplayedEvent {
        this.mode = mode
        return this
    }

    fun setNumberOfTotalResults(numberOfTotalResults: Int): RecommenderListingsDisplayedEvent {
        this.numberOfTotalResults = numberOfTotalResults
        return this
    }

    fun setNumberOfTotalResultsRequested(numberOfTotalResultsRequested: Int): RecommenderListingsDisplayedEvent {
        this.numberOfTotalResultsRequested = numberOfTotalResultsRequested
        return this
    }

    fun setRequestor(requestor: String): RecommenderListingsDisplayedEvent {
        this.requestor = requestor
        return this
    }

    fun setSimilarListingUUID(similarListingUUID: String): RecommenderListingsDisplayedEvent {
        this.similarListingUUID = similarListingUUID
        return this
    }

    /**
     * The array is stored by reference, so any later change the caller makes to it shows up in
     * this event.
     */
    fun setSimilarListings(similarListings: Array<Int>): RecommenderListingsDisplayedEvent {
        this.similarListings = similarListings
        return this
    }

    fun setSourceListingId(sourceListingId: String?): RecommenderListingsDisplayedEvent {
        this.sourceListingId = sourceListingId
        return this
    }
}
