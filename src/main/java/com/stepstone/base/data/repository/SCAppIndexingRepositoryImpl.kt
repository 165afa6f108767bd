/*
 * Starts and ends app-indexing page views for a listing by building its deep-link URI and passing
 * it, with the title, to SCAppIndexUtil. Both calls do nothing when the title is null, when
 * indexing is disabled in config, or when Google Play services do not report SUCCESS.
 */
package com.stepstone.base.data.repository

import com.google.android.gms.common.ConnectionResult
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability

import app.contracts.DeepLinkParser
import logging.Logger
import repository.AppIndexingRepository
import repository.ConfigRepository

import javax.inject.Inject

class SCAppIndexingRepositoryImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val googleApiAvailability: SCGoogleApiAvailability,
    private val deepLinkingService: DeepLinkParser,
    private val appIndexUtil: SCAppIndexUtil
) : AppIndexingRepository {

    override fun startListingIndexing(listingServerId: String, title: String?) {
        if (title != null && !isIndexingUnavailable()) {
            Logger.log("Start Listing App Indexing of listing -> id: $listingServerId, title: $title")
            deepLinkingService.buildListingUri(listingServerId).let { appIndexUtil.startPageView(title, it) }
        }
    }

    override fun endListingIndexing(listingServerId: String, title: String?) {
        if (title != null && !isIndexingUnavailable()) {
            Logger.log("End Listing App Indexing of listing -> id: $listingServerId, title: $title")
            deepLinkingService.buildListingUri(listingServerId).let { appIndexUtil.endPageView(title, it) }
        }
    }

    /**
     * Evaluated on every call, so changes to the config or to Play services availability take
     * effect at once. The config check runs first and, when indexing is disabled, skips the
     * availability query.
     */
    private fun isIndexingUnavailable() =
        !(configRepository.isAppIndexingEnabled()) || googleApiAvailability.playServicesAvailability != ConnectionResult.SUCCESS
}
