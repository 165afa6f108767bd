/*
 * Builds share-job click events for the listing screen from one singleton instance, which holds
 * the Application that each event needs.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.event.factory

import android.app.Application
import com.stepstone.feature.listingscreen.util.analytics.command.event.SCShareJobClickEvent
import javax.inject.Singleton
import search.tracking.SCSearchAndListingTrackingInfo
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCListingScreenEventFactory(
    private val application: Application
) {

    /**
     * Returns a new event on every call and forwards each argument unchanged. listingPerformance
     * is always passed explicitly, so the constructor's null default is not used here.
     */
    fun createShareJobClickEvent(
        listingServerId: String,
        listingCountryCode: String?,
        jobCompanyId: Long?,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        listingPerformance: Double?,
        listingCategory: String?
    ): SCShareJobClickEvent {

        return SCShareJobClickEvent(
            application,
            listingServerId,
            listingCountryCode,
            jobCompanyId,
            searchAndListingTrackingInfo,
            listingPerformance,
            listingCategory
        )
    }
}
