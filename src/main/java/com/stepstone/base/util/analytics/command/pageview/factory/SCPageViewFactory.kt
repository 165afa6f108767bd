/*
 * Creates the page-view reporters used for analytics and hands each one the shared Application so
 * it can read its tracking strings. The factory keeps no state besides the Application, so one
 * instance can serve every caller. The generic createPageView resolves state and section resource
 * ids to strings straight away. The specific methods pass raw values such as the entry source,
 * counts and flags through to the constructors.
 */
package com.stepstone.base.util.analytics.command.pageview.factory

import android.app.Application
import app.resources10.StringResources
import com.stepstone.base.util.analytics.command.pageview.AppliedJobsPageView
import com.stepstone.base.util.analytics.command.pageview.CompleteProfilePageView
import com.stepstone.base.util.analytics.command.pageview.ConnectedAccountsPageView
import com.stepstone.base.util.analytics.command.pageview.HomePageView
import com.stepstone.base.util.analytics.command.pageview.LoginPageView
import com.stepstone.base.util.analytics.command.pageview.MagicLinkEntryPageView
import com.stepstone.base.util.analytics.command.pageview.MagicLinkLoginPageView
import com.stepstone.base.util.analytics.command.pageview.MapPageView
import com.stepstone.base.util.analytics.command.pageview.NativeRegistrationPageView
import com.stepstone.base.util.analytics.command.pageview.SavedJobsPageView
import com.stepstone.base.util.analytics.command.pageview.SearchResultsPageView
import com.stepstone.base.util.analytics.command.pageview.SmartLockHintPageView
import com.stepstone.base.util.analytics.command.pageview.SmartLockLoginAccountPageView
import com.stepstone.base.util.analytics.command.pageview.SocialLoginPageView
import com.stepstone.base.util.analytics.command.pageview.TrackedPageView
import com.stepstone.base.util.analytics.command.pageview.ViewedJobsPageView
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCPageViewFactory(private val application: Application) {

    /**
     * Both ids must name string resources, because getString throws Resources.NotFoundException
     * otherwise. With only trackStateName given, the section is the string of
     * sc_tracking_parameter_value_empty_section and trackData is a new empty map. Kotlin evaluates
     * default arguments on every call, so no two calls share a default map.
     */
    fun createPageView(trackStateName: Int, siteSection: Int = StringResources.sc_tracking_parameter_value_empty_section,
                       trackData: Map<String, String> = mutableMapOf()): TrackedPageView =
            TrackedPageView(application, application.getString(trackStateName), application.getString(siteSection), trackData)

    /**
     * Each create method below builds a new reporter on every call, passing the application first
     * and then the given arguments unchanged and in the same order.
     */
    fun createAppliedJobsPageView(appEntranceSource: String?, appliedJobsCount: Long): AppliedJobsPageView =
            AppliedJobsPageView(application, appEntranceSource, appliedJobsCount)

    fun createHomePageView(): SocialLoginPageView =
            SocialLoginPageView(application)

    fun createSearchPageView(): ConnectedAccountsPageView =
            ConnectedAccountsPageView(application)

    fun createSettingsPageView(): MagicLinkLoginPageView =
            MagicLinkLoginPageView(application)

    fun createEmailPrefilledPageView(emailPrefilled: Boolean): LoginPageView =
            LoginPageView(application, emailPrefilled)

    fun createSignInPageView(): MagicLinkEntryPageView =
            MagicLinkEntryPageView(application)

    fun createJobAlertPageView(): MapPageView =
            MapPageView(application)

    fun createSmartLockPageView(): NativeRegistrationPageView =
            NativeRegistrationPageView(application)

    fun createJobDetailsPageView(appEntranceSource: String?): SearchResultsPageView =
            SearchResultsPageView(application, appEntranceSource)

    fun createSavedJobsPageView(appEntranceSource: String?, savedJobsCount: Long): SavedJobsPageView =
            SavedJobsPageView(application, appEntranceSource, savedJobsCount)

    fun createRecommendedJobsPageView(appEntranceSource: String?): HomePageView =
            HomePageView(application, appEntranceSource)

    fun createSmartLockHintPageView(): SmartLockHintPageView =
            SmartLockHintPageView(application)

    fun createSmartLockLoginAccountPageView(): SmartLockLoginAccountPageView =
            SmartLockLoginAccountPageView(application)

    fun createCompleteProfilePageView(): CompleteProfilePageView =
            CompleteProfilePageView(application)

    /**
     * The return type is inferred as ViewedJobsPageView; the count is passed as given and is only
     * turned into a string when that reporter builds its parameters.
     */
    fun createViewedJobsPageView(appEntranceSource: String?, viewedJobsCount: Long) =
            ViewedJobsPageView(application, appEntranceSource, viewedJobsCount)
}
