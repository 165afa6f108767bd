/*
 * Creates a new DiscoverPageViewCommand on each call, pairing the injected Application with the
 * caller's entry source and badge visibility.
 */
package com.stepstone.feature.discover.util.analytics.command.pageview

import android.app.Application
import toothpick.InjectConstructor

@InjectConstructor
class SCDiscoverPageViewFactory(
    private val application: Application,
) {
    fun createPageView(appEntranceSource: String?, isBadgeVisible: Boolean): DiscoverPageViewCommand {
        return DiscoverPageViewCommand(application, appEntranceSource, isBadgeVisible)
    }
}
