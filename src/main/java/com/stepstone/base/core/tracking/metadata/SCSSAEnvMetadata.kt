/*
 * Supplies EnvMetadata on each read: appName comes from the sc_settings_ssa_base_url string
 * resource and apiKey from the injected ListingData's trackingCode, so values follow their
 * sources.
 */
package com.stepstone.base.core.tracking.metadata

import android.app.Application
import com.stepstone.eventsreporter.model.EnvMetadata
import javax.inject.Inject
import javax.inject.Singleton
import listings.R
import app.listings.ListingData

@Singleton
class SCSSAEnvMetadata @Inject constructor(
    private val application: Application,
    private val trackingParamsProvider: ListingData
) : EnvMetadata {

    override val appName: String
        get() = application.getString(R.string.sc_settings_ssa_base_url)

    override val apiKey get() = trackingParamsProvider.trackingCode
}
