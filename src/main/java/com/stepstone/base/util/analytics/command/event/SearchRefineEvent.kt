/*
 * Variant of the search event sent as "Search Refine". Its only event-specific entry is
 * search.refineevent set to "1"; the other hooks keep the SCAbstractSearchEvent behaviour.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import search.tracking2.SCSearchEventTrackingInfo

class SearchRefineEvent(
    application: Application,
    searchEventTrackingInfo: SCSearchEventTrackingInfo
) : SCAbstractSearchEvent(application, searchEventTrackingInfo) {

    override val eventName: String = "Search Refine"

    override fun addEventSpecificData(trackData: MutableMap<String, String>) {
        trackData["search.refineevent"] = "1"
    }
}
