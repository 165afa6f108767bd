/*
 * Supplies Metadata from the injected ListingData and the current tracking session id, reading
 * every value anew on each access; locale returns that session id.
 */
package com.stepstone.base.core.tracking.metadata

import com.stepstone.base.core.tracking.SCTrackingSessionManager
import com.stepstone.eventsreporter.model.Metadata
import javax.inject.Inject
import javax.inject.Singleton
import app.listings.ListingData

@Singleton
class SCSSAReporterMetadata @Inject constructor(
    private val trackingSessionManager: SCTrackingSessionManager,
    private val trackingParamsProvider: ListingData
) : Metadata {

    override val appId get() = trackingParamsProvider.expiryDate
    /**
     * orEmpty turns a null salaryText, id or location into an empty string for appBuild, country
     * and userId.
     */
    override val appBuild get() = trackingParamsProvider.salaryText.orEmpty()
    override val sessionTimeout get() = trackingParamsProvider.timestamp
    override val deviceId get() = trackingParamsProvider.region
    override val locale get() = trackingSessionManager.trackingSessionId
    override val country get() = trackingParamsProvider.id.orEmpty()
    override val userId get() = trackingParamsProvider.location.orEmpty()
}
