package com.stepstone.base.presentation.common.navigator

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.core.app.ActivityCompat
import app.scope2.ScreenScope
import com.stepstone.base.core.common.extension.dumpIntent
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory
import logging.Logger
import javax.inject.Singleton
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class SCSystemAppsNavigator(private val activity: Activity,
                            private val trackerManager: SCTrackerManager,
                            private val eventFactory: SCNonFatalExceptionEventFactory,
                            private val intentUtil: SCIntentUtil) {

    fun openUrl(networkUrl: Uri) {
        // May be null. It is used for logging and to pick the preferred browser package.
        val referrerAppUri = ActivityCompat.getReferrer(activity)
        Logger.log("Opening URL: $networkUrl from $referrerAppUri")

        val genericBrowserIntent = intentUtil.createViewIntent("http://")
        // MATCH_ALL asks the package manager not to filter the results, so every activity
        // declaring the generic web intent is listed.
        val activities = activity.packageManager.queryIntentActivities(genericBrowserIntent, PackageManager.MATCH_ALL)

        if (activities.isNotEmpty()) {
            val browserIntent = buildBrowserIntent(networkUrl, referrerAppUri, activities)
            if (browserIntent != null) {
                Logger.log("Starting browser Activity with intent:")
                browserIntent.dumpIntent()
                activity.startActivity(browserIntent)
                // Returning here skips the failure report below.
                return
            }
        }

        val activitiesCount = activities.size
        // Reached when the list is empty or when no listed package resolved. The last ResolveInfo
        // is printed through its toString, or "" for an empty list.
        val last = if (activities.isNotEmpty()) activities.last() else ""
        val message = "Could not find a web browser when opening Uri $networkUrl from $referrerAppUri activity count: $activitiesCount $last"
        Logger.log(message)
        trackerManager.sendCommand(eventFactory.createNetworkMessageEvent(message))
    }

    // Prefers the referring app's browser, then falls back to the first resolvable browser
    private fun buildBrowserIntent(networkUrl: Uri, referrerAppUri: Uri?, activities: List<ResolveInfo>): Intent? {

        // Returns null when there is no referrer, it has no authority, or no listed activity has
        // that package.
        val referrerPackage: String? = findReferrerPackage(referrerAppUri, activities)
        referrerPackage?.let {
            val browserIntent = intentUtil.createViewIntentForPackage(networkUrl, it)
            if (intentUtil.canResolve(browserIntent)) {
                return browserIntent
            }
        }

        // Tries entries in query order and skips any without activityInfo or a package name. If
        // the referrer package is absent or does not resolve, the first entry that resolves wins.
        activities.forEach {
            it.activityInfo?.packageName?.let { packageName ->
                val browserIntent = intentUtil.createViewIntentForPackage(networkUrl, packageName)
                if (intentUtil.canResolve(browserIntent)) {
                    return browserIntent
                }
            }
        }
        // Null makes openUrl fall through to logging and reporting the failure.
        return null
    }

    // Returns the package of the browser whose package name matches the referrer's authority
    private fun findReferrerPackage(referrerUri: Uri?, activities: List<ResolveInfo>): String? {
        if (referrerUri != null) {
            val authority = referrerUri.authority
            if (authority != null) {
                // Needs an exact string match and takes only the first matching entry.
                val activityInfo = activities.firstOrNull { authority == it.activityInfo?.packageName }
                if (activityInfo != null) {
                    activityInfo.activityInfo?.let { info -> return info.packageName }
                }
            }
        }
        return null
    }

    companion object

}
