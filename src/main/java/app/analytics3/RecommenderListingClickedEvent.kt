/*
 * Event named "RecommenderListingClicked" that records a clicked recommended listing, its
 * positions in the result list and on the page, and an optional similarListingUUID. The fields are
 * nullable, so unset values stay null. The id and position setters take non-null arguments, so
 * once those fields are set, this class can't clear them back to null.
 */
package app.analytics3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RecommenderListingClickedEvent : AnalyticsEvent<RecommenderListingClickedEvent>("RecommenderListingClicked") {

    @Expose
    @SerializedName("listingId")
    private var listingId: String? = null

    @Expose
    @SerializedName("positionOnResultList")
    private var positionOnResultList: Int? = null

    @Expose
    @SerializedName("positionOnPage")
    private var positionOnPage: Int? = null

    @Expose
    @SerializedName("similarListingUUID")
    private var similarListingUUID: String? = null

    fun setListingId(listingId: String): RecommenderListingClickedEvent {
        this.listingId = listingId
        return this
    }

    fun setPositionOnPage(positionOnPage: Int): RecommenderListingClickedEvent {
        this.positionOnPage = positionOnPage
        return this
    }

    fun setPositionOnResultList(positionOnResultList: Int): RecommenderListingClickedEvent {
        this.positionOnResultList = positionOnResultList
        return this
    }

    fun setSimilarListingUUID(similarListingUUID: String?): RecommenderListingClickedEvent {
        this.similarListingUUID = similarListingUUID
        return this
    }

    /**
     * similarListingUUID is serialized but is not part of this text.
     */
    override fun toString(): String {
        return super.toString() + ", listingId=" + listingId +
                ", positionOnResultList=" + positionOnResultList +
                ", positionOnPage=" + positionOnPage +
                ")"
    }
}
