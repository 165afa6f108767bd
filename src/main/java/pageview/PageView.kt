/*
 * Reports the profile skills screen's page view to Adobe Analytics, naming the page by a localized
 * string resource and giving it no section.
 */
package pageview

import android.app.Application
import analytics.AnalyticsReporter
import com.saongroup.careerjunction.R
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

/**
 * Page view of the skills screen (built by SCSkillsPageViewFactory).
 */
class PageView(application: Application) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageWithoutSection(context.getString(R.string.sc_tracking_state_profile_skills))
    }
}
