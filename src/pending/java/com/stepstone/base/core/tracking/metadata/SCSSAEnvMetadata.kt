package com.stepstone.base.core.tracking.metadata

import android.app.Application
import com.stepstone.eventsreporter.model.EnvMetadata
import javax.inject.Inject
import javax.inject.Singleton
import listings.R
import listings.TrackingParamsProvider

@Singleton
class SCSSAEnvMetadata @Inject constructor(
    private val application: Application,
    private val trackingParamsProvider: TrackingParamsProvider
) : EnvMetadata {

    override fun getAppName(): String {
        // The app name reported is read from the base URL string resource.
        return application.getString(R.string.sc_settings_ssa_base_url)
    }

    /**
     * The API key is the tracking code from the params provider.
     */
    override fun getApiKey() = trackingParamsProvider.trackingCode
}
