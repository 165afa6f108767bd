package app.listing

import com.stepstone.base.common.activity.SCActivity

/**
 * What the listing's JavaScript bridge needs: the hosting activity, the listing's server id and
 * the function that sends a tracking event (name, data) for it.
 */
class ListingTrackingContext(
    val activity: SCActivity,
    val listingServerId: String,
    val trackSendDispatcher: (String, Map<String, String>) -> Unit
)
