/*
 * Event named "MobileNotificationOpened" that records which listing a notification led to and the
 * notification's type. Both are nullable strings set through chaining setters.
 */
package app.analytics3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MobileNotificationOpenedEvent : AnalyticsEvent<MobileNotificationOpenedEvent>("MobileNotificationOpened") {

    @Expose
    @SerializedName("listingId")
    private var listingId: String? = null

    @Expose
    @SerializedName("notificationType")
    private var notificationType: String? = null

    fun setListingId(listingId: String?): MobileNotificationOpenedEvent {
        this.listingId = listingId
        return this
    }

    fun setNotificationType(notificationType: String?): MobileNotificationOpenedEvent {
        this.notificationType = notificationType
        return this
    }

    /**
     * Only listingId is appended here; notificationType goes into the JSON but does not appear in
     * this text.
     */
    override fun toString(): String {
        return super.toString() + ", listingId=" + listingId
    }
}
