/*
 * Supplies page view objects tied to the application, and each call to createPageView returns a
 * new instance.
 */
package com.stepstone.feature.skills.util.analytics.command.pageview.factory

import android.app.Application
import pageview.PageView
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSkillsPageViewFactory(
    private val application: Application
) {

    fun createPageView() = PageView(application)
}
