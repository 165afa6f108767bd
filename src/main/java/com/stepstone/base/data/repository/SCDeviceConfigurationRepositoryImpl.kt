/*
 * Answers device-form questions (large screen, tablet, phone) from Android configuration
 * resources, so each value follows the qualifier-specific resource chosen for the current device.
 */
package com.stepstone.base.data.repository

import android.app.Application
import android.content.res.Resources
import app.resources10.BoolResources
import app.res.IntegerIds as IntResources
import javax.inject.Inject
import javax.inject.Singleton
import repository.ApplyNowConfigProvider

@Singleton
internal class SCDeviceConfigurationRepositoryImpl @Inject constructor(application: Application) :
    ApplyNowConfigProvider {

    /**
     * The application Resources are fetched on first use and then reused for every later lookup.
     */
    private val resourcesLazy = lazy { application.resources }

    override val isLargeScreen: Boolean
        get() = getScreenType() == 2

    override val isTablet: Boolean
        get() = getResources().getBoolean(BoolResources.sc_configuration_is_tablet)

    override val isPhone: Boolean
        get() = !isTablet

    fun getScreenType(): Int {
        return getResources().getInteger(IntResources.sc_configuration_screen_type)
    }

    private fun getResources(): Resources {
        return resourcesLazy.value
    }
}
