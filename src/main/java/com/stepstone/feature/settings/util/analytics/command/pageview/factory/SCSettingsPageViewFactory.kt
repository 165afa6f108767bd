/*
 * Builds TrackedPageView objects for settings screens, resolving the given string resource ids
 * into text through the Application context before constructing each page view.
 */
package com.stepstone.feature.settings.util.analytics.command.pageview.factory

import android.app.Application
import com.stepstone.base.util.analytics.command.pageview.TrackedPageView
import javax.inject.Singleton
import app.resources10.StringResources
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSettingsPageViewFactory(private val application: Application) {
    /**
     * trackStateName and siteSection are resource ids, each passed through getString. siteSection
     * defaults to the empty-section resource. Each call gets a fresh empty trackData map unless
     * one is supplied.
     */
    fun createPageView(
        trackStateName: Int,
        siteSection: Int = StringResources.sc_tracking_parameter_value_empty_section,
        trackData: MutableMap<String, String> = mutableMapOf()
    ): TrackedPageView {
        return TrackedPageView(
            application,
            application.getString(trackStateName),
            application.getString(siteSection),
            trackData
        )
    }
}
