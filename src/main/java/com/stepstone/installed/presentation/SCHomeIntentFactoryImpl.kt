/*
 * Builds every home-screen intent on top of buildHomeIntent, which targets
 * BottomNavigationActivity with clear-top and single-top flags. Variants then add an action string
 * that picks a section (MY_JOBS, ALERTS, DISCOVER) and/or an "appEntranceSource" extra recording
 * how the app was entered. The layers stack: create3DTouchMenuIntent and createJobExpiringIntent
 * go through buildMyJobsIntent, and createJobAlertsIntent goes through createAlertsIntent, so each
 * carries both the action and the source extra.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.model.BannerVariant
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import navigation.HomeIntentFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCHomeIntentFactoryImpl : HomeIntentFactory {

    override fun create3DTouchMenuIntent(context: Context): Intent = buildMyJobsIntent(context).apply {
        putExtra("appEntranceSource", "3dtouch_menu")
    }

    override fun createApplyDeeplinkIntent(context: Context?): Intent = buildHomeIntent(context).apply {
        putExtra("appEntranceSource", "oca_deeplink_apply")
    }

    override fun createAlertsIntent(context: Context?): Intent = buildHomeIntent(context).apply {
        action = "com.stepstone.base.ALERTS"
    }

    /**
     * Reusing createAlertsIntent keeps the ALERTS action, so the result has that action plus the
     * "bundled_notifications_job_alerts" source.
     */
    override fun createJobAlertsIntent(context: Context?): Intent = createAlertsIntent(context).apply {
        putExtra("appEntranceSource", "bundled_notifications_job_alerts")
    }

    override fun createDiscoverIntent(context: Context?): Intent = buildHomeIntent(context).apply {
        action = "com.stepstone.base.DISCOVER"
    }

    override fun createJobExpiringIntent(context: Context): Intent = buildMyJobsIntent(context).apply {
        putExtra("appEntranceSource", "bundled_notifications_job_expiring")
    }

    override fun createIntentWithReferrer(
        context: Context?,
        referrer: Uri?,
        smartBannerType: BannerVariant?,
        entrySource: String?
    ): Intent {
        return buildHomeIntent(context).apply {
            putExtra(Intent.EXTRA_REFERRER, referrer)

            // The banner wins over entrySource: with both set, only the banner's campaign name is
            // stored. With both null, no "appEntranceSource" extra is added.
            when {
                smartBannerType != null -> putExtra("appEntranceSource", smartBannerType.getCampaignName())
                entrySource != null -> putExtra("appEntranceSource", entrySource)
            }
        }
    }

    /**
     * With these two flags, an existing BottomNavigationActivity in the task is reused: activities
     * above it are finished and it receives the intent through onNewIntent instead of a second
     * instance being created.
     */
    override fun buildHomeIntent(context: Context?): Intent = Intent(context, BottomNavigationActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
    }

    private fun buildMyJobsIntent(context: Context): Intent = buildHomeIntent(context).apply {
        action = "com.stepstone.base.MY_JOBS"
    }
}
