/*
 * Builds share links for a listing on an adj.st host, and recognises incoming links by their
 * "source" query parameter. createAdjustLink starts from getAdjustLinkBuilder, which forms the
 * host from a string resource. appendAdjustPathParts then adds label segments, the listing id and
 * a locale segment taken from preferences. appendAdjustQueryParams adds the source, the tracker id
 * and a nested listing deep link, and the fallback link is appended last. The is...Link checks
 * read the same "source" key that createListingUri writes into that nested link.
 */
package com.stepstone.base.util.deeplink

import android.app.Application
import android.net.Uri
import app.contracts.DeepLinkParser
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import repository.AppPreferences
import app.resources10.StringResources

@Singleton
class SCDeferredDeepLinkUtil @Inject constructor(
    private val deepLinkingUtil: DeepLinkParser,
    private val application: Application,
    private val preferencesRepository: AppPreferences,
) {

    /**
     * Resolved on first access and then cached, so later calls do not read the resource again.
     */
    private val universalLinkId by lazy {
        application.getString(StringResources.sc_deferred_deep_link_universal_link_id)
    }

    private val shareTrackerId by lazy {
        application.getString(StringResources.sc_deferred_deep_link_tracker_id_listing_share)
    }

    private val sendTrackerId by lazy {
        application.getString(StringResources.sc_deferred_deep_link_tracker_id_listing_send)
    }

    /**
     * Path segments are added before query parameters, and the builder is returned unfinished so
     * callers can still append more parameters.
     */
    @Suppress("MaxLineLength")
    private fun getAdjustLinkBuilder(
        listingServerId: String,
        shareSource: String,
        trackerId: String,
    ): Uri.Builder = Uri.parse(String.format(Locale.UK, "https://%1\$s.adj.st", universalLinkId))
        .buildUpon().apply {
            appendAdjustPathParts(this, listingServerId)
            appendAdjustQueryParams(this, listingServerId, shareSource, trackerId)
        }

    /**
     * Label segments and value segments alternate, giving source/view/id label/{id}/locale
     * label/{locale}; appendPath encodes each value, so an id containing "/" stays one segment.
     */
    private fun appendAdjustPathParts(builder: Uri.Builder, listingServerId: String) {
        builder.appendPath(application.getString(StringResources.sc_deep_linking_adjust_path_part_source)) // source
            .appendPath(application.getString(StringResources.sc_deep_linking_adjust_path_part_listing_view)) // listing view
            .appendPath(application.getString(StringResources.sc_deep_linking_adjust_path_part_listing_id)) // listing ID
            .appendPath(listingServerId) // {listingId}
            .appendPath(application.getString(StringResources.sc_deep_linking_adjust_path_part_locale)) // locale
            .appendPath(getLocaleSegment()) // {locale}
    }

    private fun appendAdjustQueryParams(
        builder: Uri.Builder,
        listingServerId: String,
        shareSource: String,
        trackerId: String,
    ) {
        // The nested link is passed as a single query value, and appendQueryParameter encodes it,
        // so its own "?" and "&" stay inside that one parameter.
        val redirectUri = createListingUri(listingServerId, shareSource)
        builder.appendQueryParameter( // share source
            application.getString(StringResources.sc_deep_linking_adjust_query_param_source),
            shareSource,
        ).appendQueryParameter( // tracker id
            application.getString(StringResources.sc_deep_linking_adjust_query_param_tracker_ids),
            trackerId,
        ).appendQueryParameter( // listing deep link
            application.getString(StringResources.sc_deep_linking_adjust_query_param_deeplink),
            redirectUri.toString(),
        )
    }

    /**
     * Adds source=<value> to the parser's listing URI, e.g. source=AppShare, which isAppShareLink
     * later matches.
     */
    private fun createListingUri(
        listingServerId: String,
        sourceParamValue: String,
    ): Uri = deepLinkingUtil.buildListingUri(listingServerId)
        .buildUpon()
        .appendQueryParameter("source", sourceParamValue)
        .build()

    /**
     * Adds the fallback link query parameter.
     */
    private fun Uri.Builder.appendFallbackParam(fallbackLink: String) {
        // Called on the builder after the other query parameters, so the fallback is always the
        // last parameter.
        appendQueryParameter(
            application.getString(StringResources.sc_deep_linking_adjust_query_param_fallback),
            fallbackLink,
        )
    }

    /**
     * A null uri or a missing parameter compares null with the string and yields false.
     */
    fun isAppShareLink(uri: Uri?) = uri?.getQueryParameter("source") == "AppShare"

    fun isAppSendLink(uri: Uri?) = uri?.getQueryParameter("source") == "AppSend"

    fun isAppSendToSelfLink(uri: Uri?) = uri?.getQueryParameter("source") == "AppSendToSelf"

    /**
     * Creates a deep link for listing sharing.
     */
    fun createAdjustLink(
        listingServerId: String,
        fallbackLink: String,
    ): String = getAdjustLinkBuilder(listingServerId, "AppShare", shareTrackerId)
        .apply { appendFallbackParam(fallbackLink) }
        .toString()

    /**
     * Fixed UK case rules keep the result independent of the device locale; language "DE" and
     * country "at" give "de_AT".
     */
    private fun getLocaleSegment() =
        "${preferencesRepository.getLanguage().lowercase(Locale.UK)}" +
            "_${preferencesRepository.getCountry().uppercase(Locale.UK)}"
}
