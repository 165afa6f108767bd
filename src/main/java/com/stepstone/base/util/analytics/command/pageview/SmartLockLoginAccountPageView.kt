/*
 * Reports a page without a section to Adobe Analytics, named by the
 * sc_tracking_state_smart_lock_select_login_account string resource; a new empty map is passed
 * each time, so no extra parameters are added here.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import app.resources10.StringResources
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class SmartLockLoginAccountPageView(application: Application) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val screenName = context.getString(StringResources.sc_tracking_state_smart_lock_select_login_account)
        adobeAnalyticsReporter.trackPageWithoutSection(screenName, mutableMapOf())
    }
}
