/*
 * Turns an already-made deep-link decision into navigation from the hosting activity: a
 * country-switch dialog, the home screen carrying an error message, a listing stacked above home,
 * or one-click apply. Each method only builds the matching intent or fragment and launches it. All
 * of them except the dialog also end the current activity, so they serve as the last navigation
 * step.
 */
package com.stepstone.feature.splash.presentation.navigation

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.net.Uri
import app.model.ListingModel
import app.resources10.StringResources
import app.scope2.ScreenScope
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import fragment.factory.ListingFragmentFactory
import navigation.ApplyNowActivityNavigator
import navigation.HomeIntentFactory
import navigation.ListingScreenIntentFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

@ScreenScope
@InjectConstructor
@Singleton
internal class SCSingleJobDeepLinkResolverNavigator(
    private val activity: SCActivity,
    private val listingIntentFactory: ListingScreenIntentFactory,
    private val applyIntentFactory: ApplyNowActivityNavigator,
    private val settingsFragmentProvider: ListingFragmentFactory,
    private val homeIntentFactory: HomeIntentFactory,
) {
    /**
     * The factory builds the dialog from the new country code, the original intent and the entry
     * point. This method leaves the activity running, unlike the other methods here.
     */
    fun showCountryDialog(newCountryCode: String, intent: Intent, entryPoint: SCListingScreenEntryPoint?) {
        settingsFragmentProvider.createForCountryCode(newCountryCode, intent, entryPoint)
            .show(activity.supportFragmentManager, "")
    }

    fun showListingNotAvailable(entryPoint: SCListingScreenEntryPoint?) {
        val message = StringResources.listing_not_available_message
        // The home intent carries the error message and the entry point's source key. When the
        // entry point is null, the "appEntranceSource" extra is put as null.
        val intent = homeIntentFactory.buildHomeIntent(activity)
            .putExtra("errorMessage", message)
            .putExtra("appEntranceSource", entryPoint?.getSourceKey())
        activity.startActivityAndFinish(intent)
    }

    fun openListingWithHomeBackStack(entryPoint: SCListingScreenEntryPoint?, listing: ListingModel, deepLinkUrl: Uri) {

        val listingIntent = listingIntentFactory.createDeepLinkListingIntent(listing, deepLinkUrl, entryPoint)
        // Home is added before the listing, so pressing back from the listing lands on home rather
        // than leaving the app.
        val taskStackBuilder = TaskStackBuilder.create(activity)
        taskStackBuilder.addNextIntent(homeIntentFactory.buildHomeIntent(activity))
        taskStackBuilder.addNextIntent(listingIntent)
        // The request code is 0. FLAG_CANCEL_CURRENT discards any earlier pending intent with that
        // code so the new extras are used. FLAG_IMMUTABLE prevents the sender from altering them.
        taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE).send()

        // This finishes this activity and the ones below it with the same affinity, so only the
        // newly built home-plus-listing stack remains.
        activity.finishAffinity()
    }

    fun openApply(trackingCode: String, listingId: String, userId: String) {
        activity.startActivityAndFinish(
            applyIntentFactory
                .createOneClickApplyIntent(activity, trackingCode, listingId, userId)
        )
    }
}
