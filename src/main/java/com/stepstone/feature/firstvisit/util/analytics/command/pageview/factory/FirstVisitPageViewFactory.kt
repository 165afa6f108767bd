/*
 * Resolves two string resource ids through the application and wraps the resulting state name and
 * site section name, together with the tracking data, in a TrackedPageView.
 */
package com.stepstone.feature.firstvisit.util.analytics.command.pageview.factory

import android.app.Application
import com.stepstone.base.util.analytics.command.pageview.TrackedPageView
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class FirstVisitPageViewFactory(private val application: Application) {

    fun createPageView(
        trackStateName: Int,
        siteSection: Int,
        trackData: Map<String, String>
    ): TrackedPageView {
        // Both ids must be valid string resources, because getString throws for an unknown id.
        val stateName = application.getString(trackStateName)
        val siteSectionName = application.getString(siteSection)
        return TrackedPageView(application, stateName, siteSectionName, trackData)
    }
}
