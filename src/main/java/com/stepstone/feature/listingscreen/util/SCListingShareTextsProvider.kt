/*
 * Builds the text used to share a listing: the localized share template, formatted with the app
 * version name, then a blank line and the listing URL. When the config enables deferred deep
 * linking, the URL comes from the deep link utility, built from the server id and short URL.
 * Otherwise the short URL is used as is.
 */
package com.stepstone.feature.listingscreen.util

import android.app.Activity
import com.stepstone.base.app.BuildInfo
import com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil
import javax.inject.Singleton
import app.model.ListingModel
import repository.ConfigRepository
import app.resources10.StringResources
import app.scope2.ScreenScope
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class SCListingShareTextsProvider(
    private val activity: Activity,
    private val configRepository: ConfigRepository,
    private val deferredDeepLinkUtil: SCDeferredDeepLinkUtil,
    private val applicationApkRelatedNamingProvider: BuildInfo
) {

    private fun getOfferUrlToShare(listing: ListingModel): String =
        selectShareUrl(listing, deferredDeepLinkUtil::createAdjustLink)

    // Wraps the short URL in a deferred deep link when enabled by config
    private fun selectShareUrl(listing: ListingModel, createDeepLink: (String, String) -> String): String {
        return if (configRepository.isDeferredDeepLinkingEnabled()) {
            // Both branches require shortUrl to be non-null; a null value throws a
            // NullPointerException here or below.
            createDeepLink(listing.serverId, listing.shortUrl!!)
        } else {
            listing.shortUrl!!
        }
    }

    private fun buildShareUrl(listing: ListingModel, getOfferUrl: (ListingModel) -> String): String {
        val template = activity.getString(StringResources.listing_share_message)
        val versionName = applicationApkRelatedNamingProvider.versionName
        // For example, a template with one %s placeholder and version name 5.0 gives the filled
        // template, two newlines, then the URL.
        return "${String.format(template, versionName)}\n\n${getOfferUrl(listing)}"
    }

    fun getShareMessage(listing: ListingModel): String {
        return buildShareUrl(listing, ::getOfferUrlToShare)
    }

    fun getListingTitle(listing: ListingModel) = listing.title
}
