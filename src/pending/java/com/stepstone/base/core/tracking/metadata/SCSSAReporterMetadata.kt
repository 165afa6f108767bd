package com.stepstone.base.core.tracking.metadata

import com.stepstone.base.core.tracking.SCTrackingSessionManager
import com.stepstone.eventsreporter.model.Metadata
import javax.inject.Inject
import javax.inject.Singleton
import listings.TrackingParamsProvider

@Singleton
class SCSSAReporterMetadata @Inject constructor(
    private val trackingSessionManager: SCTrackingSessionManager,
    private val trackingParamsProvider: TrackingParamsProvider
) : Metadata {

    override fun getAppId() = trackingParamsProvider.appId
    override fun getAppBuild() = trackingParamsProvider.appBuild
    override fun getSessionTimeout() = trackingParamsProvider.sessionTimeout
    override fun getDeviceId() = trackingParamsProvider.deviceId
    /**
     * The locale slot carries the tracking session id, not a locale value.
     */
    override fun getLocale() = trackingSessionManager.trackingSessionId
    override fun getCountry() = trackingParamsProvider.country
    override fun getUserId() = trackingParamsProvider.userId
}
