/*
 * Common base for analytics events that are built with chained setters and written to JSON by Gson
 * under the keys given in @SerializedName. Each subclass passes its own type as EVENT and a fixed
 * event name, so every setter here returns the concrete subclass, and base and subclass setters
 * can be mixed in one chain. All shared fields start null and stay null until their setter is
 * called, and any setter can reset its field to null. toString gives a readable dump that
 * subclasses extend by appending their own fields.
 */
package app.analytics3

import java.util.UUID
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * eventName is fixed by the subclass through the constructor and has no setter, so it can't change
 * after construction. EVENT must be the subclass itself, as in ListingViewEvent :
 * AnalyticsEvent<ListingViewEvent>. The setters' cast to EVENT is unchecked and erased, so a
 * mismatched type argument only fails with a ClassCastException where the caller uses the returned
 * value.
 */
abstract class AnalyticsEvent<EVENT : AnalyticsEvent<EVENT>>(@field:Expose @field:SerializedName("eventName") private val eventName: String) {

    @Expose
    @SerializedName("sessionId")
    private var sessionId: String? = null

    @Expose
    @SerializedName("eventId")
    private var eventId: String? = null

    /**
     * Id of the preceding event, held as a UUID, unlike eventId, which is a plain string.
     */
    @Expose
    @SerializedName("previous")
    private var previous: UUID? = null

    @Expose
    @SerializedName("userAgent")
    private var userAgent: String? = null

    @Expose
    @SerializedName("url")
    private var url: String? = null

    @Expose
    @SerializedName("searchUUID")
    private var searchUUID: String? = null

    @Expose
    @SerializedName("referer")
    private var referer: String? = null


    @Expose
    @SerializedName("ssaHash")
    private var ssaHash: Long? = null

    @Expose
    @SerializedName("originId")
    private var originId: Long? = null

    @Expose
    @SerializedName("userIP")
    private var userIP: String? = null

    @Expose
    @SerializedName("timestamp")
    private var timestamp: String? = null

    @Expose
    @SerializedName("userHashId")
    private var userHashId: String? = null

    @Expose
    @SerializedName("myStepStoneId")
    private var myStepStoneId: String? = null

    @Expose
    @SerializedName("trackingMyStepStoneId")
    private var trackingMyStepStoneId: String? = null

    fun getUrl(): String? {
        return url
    }

    /**
     * Each setter stores the value, null included, and hands back this cast to EVENT so that calls
     * chain.
     */
    fun setSsaHash(ssaHash: Long?): EVENT {
        this.ssaHash = ssaHash
        return this as EVENT
    }

    fun setSessionId(sessionId: String?): EVENT {
        this.sessionId = sessionId
        return this as EVENT
    }

    fun setEventId(eventId: String?): EVENT {
        this.eventId = eventId
        return this as EVENT
    }

    fun setPrevious(previousEventId: UUID?): EVENT {
        previous = previousEventId
        return this as EVENT
    }

    fun setUserAgent(userAgent: String?): EVENT {
        this.userAgent = userAgent
        return this as EVENT
    }

    fun setUrl(url: String?): EVENT {
        this.url = url
        return this as EVENT
    }

    fun setSearchUUID(searchUUID: String?): EVENT {
        this.searchUUID = searchUUID
        return this as EVENT
    }


    fun setOriginId(originId: Long?): EVENT {
        this.originId = originId
        return this as EVENT
    }

    fun setReferer(referer: String?): EVENT {
        this.referer = referer
        return this as EVENT
    }

    fun setUserIP(userIP: String?): EVENT {
        this.userIP = userIP
        return this as EVENT
    }

    fun setTimestamp(timestamp: String?): EVENT {
        this.timestamp = timestamp
        return this as EVENT
    }

    fun setUserHashId(userHashId: String?): EVENT {
        this.userHashId = userHashId
        return this as EVENT
    }

    fun setMyStepStoneId(myStepStoneId: String?): EVENT {
        this.myStepStoneId = myStepStoneId
        return this as EVENT
    }

    fun setTrackingMyStepStoneId(trackingMyStepStoneId: String?): EVENT {
        this.trackingMyStepStoneId = trackingMyStepStoneId
        return this as EVENT
    }

    /**
     * Lists eventName in quotes, then the fields up to userIP. timestamp, userHashId and the two
     * id fields declared after them go into the JSON but are not part of this text.
     */
    override fun toString(): String {
        return "eventName='" + eventName + '\''.toString() +
                ", sessionId=" + sessionId +
                ", eventId=" + eventId +
                ", previous=" + previous +
                ", userAgent=" + userAgent +
                ", url=" + url +
                ", searchUUID=" + searchUUID +
                ", referer=" + referer +
                ", ssaHash=" + ssaHash +
                ", originId=" + originId +
                ", userIP=" + userIP

    }
}
