/*
 * Screen for single-job deep links. On creation it binds itself to the presenter and passes in the
 * link URI and the referrer. It then carries out the presenter's decisions by delegating to
 * navigators: opening the URI in a system app, showing a listing or its not-available state,
 * starting the apply flow, or offering a country switch. All routing choices come from the
 * presenter.
 */
package com.stepstone.feature.splash.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityCompat
import app.model.ListingModel
import app.resources10.LayoutIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.core.common.extension.dumpIntent
import com.stepstone.base.presentation.common.navigator.SCSystemAppsNavigator
import com.stepstone.feature.splash.presentation.navigation.SCSingleJobDeepLinkResolverNavigator
import contract.SingleJobDeepLinkResolverPresenterContract
import contract.SingleJobDeepLinkResolverViewContract
import logging.Logger
import toothpick.ktp.delegate.inject

class SCSingleJobDeepLinkResolverActivity : SCActivity(), SingleJobDeepLinkResolverViewContract {

    private val presenter: SingleJobDeepLinkResolverPresenterContract by inject()
    private val systemAppsNavigator: SCSystemAppsNavigator by inject()
    private val deepLinkResolverNavigator: SCSingleJobDeepLinkResolverNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_single_job_deeplink_resolver)
        presenter.attachView(this)
        // Requires the launching intent to carry a URI; the referrer from ActivityCompat may be
        // null.
        presenter.onDeepLinkReceived(intent.data!!, ActivityCompat.getReferrer(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log("Detaching view")
        // The presenter is detached after the base onDestroy has run.
        presenter.detachView()
    }

    override fun close() {
        Logger.log("Closing Activity")
        finish()
    }

    override fun openUriInSystemApp(uri: Uri) {
        systemAppsNavigator.openUrl(uri)
    }

    override fun openListingScreen(listingScreenEntryPoint: SCListingScreenEntryPoint?) {
        // Any call to open a listing without data shows the not-available state for the given
        // entry point.
        deepLinkResolverNavigator.showListingNotAvailable(listingScreenEntryPoint)
    }

    override fun openListingWithData(listingScreenEntryPoint: SCListingScreenEntryPoint?, listing: ListingModel) {
        // Hands over the original deep link URI together with the loaded listing, so the navigator
        // can build the home back stack.
        deepLinkResolverNavigator.openListingWithHomeBackStack(listingScreenEntryPoint, listing, intent.data!!)
    }

    override fun openJobOffer(trackingCode: String, listingId: String, userId: String) {
        deepLinkResolverNavigator.openApply(trackingCode, listingId, userId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.log("onActivityResult -> requestCode: $requestCode, resultCode: $resultCode")
        // Logs the result intent's contents, which may be null, before normal result handling.
        data.dumpIntent()
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun relaunchInCountry(newCountryCode: String, listingScreenEntryPoint: SCListingScreenEntryPoint?) {
        // Passes the whole launching intent, together with the target country code, to the dialog.
        deepLinkResolverNavigator.showCountryDialog(newCountryCode, intent, listingScreenEntryPoint)
    }
}
