/*
 * Classifies incoming deep link URIs and pulls values out of them, reading host names, path
 * segment names and regular expressions from string and string-array resources. A lazily built
 * UriMatchNode tree maps app-scheme URIs to integer codes, while lazily loaded regex strings
 * classify web URLs in getDeepLinkSource. getTrackedLink then uses the regex of the chosen source
 * to extract a listing id. Most other extractors go through getPathSegmentAfter, which returns the
 * segment that follows a named segment. Locale values combine AppPreferences with SCLocaleUtil,
 * and each resource is read only on first use of its lazy property.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.net.Uri
import android.webkit.URLUtil
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import app.contracts.DeepLinkParser
import app.model.BannerVariant
import app.model.locale.ApplicationSource
import resources.R
import com.stepstone.base.core.common.extension.getQueryParameterIgnoreCase
import com.stepstone.base.core.common.extension.hasQueryParameterIgnoreCase
import com.stepstone.base.core.common.extension.matchesRegex
import com.stepstone.base.util.NumberUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.UriMatchNode
import repository.AppPreferences
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class SCDeepLinkingServiceImpl @Inject constructor(
    protected val application: Application,
    private val preferencesRepository: AppPreferences,
    private val localeUtil: SCLocaleUtil,
    private val uriUtil: SCUriUtil
) : DeepLinkParser {

    /**
     * Only the scheme is set here; buildListingUri adds the authority and path segments on top of
     * it.
     */
    private val baseAppUri: Uri by lazy {
        Uri.parse("${application.getString(R.string.sc_deep_linking_scheme)}://")
    }

    // Match codes: 1 = listing, 2 = homepage, 3 = search results, 4 = magic links; -1 = no match
    private val deepLinkMatcher by lazy {
        UriMatchNode(-1).apply {

            // Every pattern in the tree is registered under this one host, so URIs with any other
            // authority fall back to the root's -1.
            val authority = application.getString(R.string.sc_deep_linking_host)

            addUri(authority, "homepage", 2)
            addUri(authority, "login/loginType/magicLinks", 4)

            // Listing patterns get code 1, which isSchemaLink tests; search-results patterns get
            // code 3, which isExternalLink tests.
            registerPatterns(authority, R.array.sc_deep_linking_supported_listing_path_patterns, 1)
            registerPatterns(authority, R.array.sc_deep_linking_supported_search_results_path_patterns, 3)
        }
    }

    /**
     * Each regex is kept as a raw string; its is* predicate checks isNotEmpty first, so an empty
     * resource switches that source off in getDeepLinkSource.
     */
    private val sharedListingRegex: String by lazy {
        application.getString(R.string.sc_deep_linking_clc_shared_listing_regex_pattern)
    }

    private val expiringListingRegex: String by lazy {
        application.getString(R.string.sc_deep_linking_clc_expiring_listing_regex_pattern)
    }

    private val unknownListingRegex: String by lazy {
        application.getString(R.string.sc_deep_linking_clc_unknown_regex_pattern)
    }

    private val jobAgentRegex: String by lazy {
        application.getString(R.string.sc_deep_linking_job_agent_regex_pattern)
    }

    private val instantJobMatchRegex: String by lazy {
        application.getString(R.string.sc_deep_linking_apply_ijm_regex_pattern)
    }

    private val completeApplicationRegex: String by lazy {
        application.getString(R.string.sc_deep_linking_apply_complete_application_regex_pattern)
    }

    private val oneClickApplyRegex: String by lazy {
        application.getString(R.string.sc_deep_linking_apply_one_click_apply_regex_pattern)
    }

    private val applyConfirmationRegex: String by lazy {
        application.getString(R.string.sc_deep_linking_apply_confirmation_regex_pattern)
    }

    private val genericWebPageRegex: String by lazy {
        application.getString(R.string.sc_deep_linking_generic_web_page_regex_pattern)
    }

    private val ijmHereButtonRegex: String by lazy {
        application.getString(R.string.deep_linking_ijm_here_button_regex_pattern)
    }

    private val excludedRegex: String by lazy {
        application.getString(R.string.sc_deep_linking_excluded_regex_pattern)
    }

    /**
     * Takes everything after the first dot of the host, e.g. host "m.at" gives "at", returned only
     * if it equals a lowercased code from localeUtil.countries; a host with more dots, such as
     * "a.b.at", yields "b.at" and so "".
     */
    private fun extractCountryFromHost(uri: Uri): String {
        val countryCode = uri.host.orEmpty().substringAfter('.').lowercase(Locale.UK)
        val countries = localeUtil.countries.map { it.code.lowercase(Locale.UK) }

        return if (countries.contains(countryCode)) countryCode else ""
    }

    /**
     * Only the first match found by find() is used; a failed search throws, and so does first()
     * when no capture group took part, since both raise NoSuchElementException.
     */
    private fun extractListingId(url: String, regEx: String): String {
        val matcher = Pattern.compile(regEx).matcher(url)
        if (!matcher.find()) {
            throw NoSuchElementException("Could not find ID of listing with regEx: '$regEx' for URL: '$url'")
        }

        // Returns the first capture group that took part in the match, so a pattern may use
        // alternative groups for different URL shapes.
        return (1..matcher.groupCount()).mapNotNull { matcher.group(it) }.first()
    }

    /**
     * Each array entry is normalized and added with the same match code, so all patterns of one
     * array classify alike.
     */
    private fun UriMatchNode.registerPatterns(host: String, @ArrayRes arrayResId: Int, matchType: Int) {
        val listingPatterns = application.resources.getStringArray(arrayResId).map(::normalizePathPattern)

        listingPatterns.forEach { addUri(host, it, matchType) }
    }

    /**
     * Prepares the provided pattern for consumption by the [UriMatchNode] deep link matcher.
     */
    private fun normalizePathPattern(listingDeepLinkPattern: String): String {
        return listingDeepLinkPattern
            .replace(".", "")
            .let { string -> if (string.isNotEmpty() && string[0] == '/') string.substring(1) else string }
    }

    /**
     * Only the first occurrence of the named segment counts.
     */
    protected fun getPathSegmentAfter(uri: Uri, @StringRes pathResourceId: Int): String {
        val segments = uriUtil.getPathSegments(uri)
        // indexOf gives -1 when the name is absent, so index becomes 0 and the guard below returns
        // "".
        val index = segments.indexOf(application.getString(pathResourceId)) + 1

        val pathSegmentAfter = segments.getOrElse(index) { "" }

        // Example: segments ["listing", "id", "123"] with name "id" give index 2 and "123"; if
        // "id" were the last segment, index equals the count and "" is returned.
        return when {
            index < 1 || index >= segments.count() -> ""
            else -> pathSegmentAfter
        }
    }

    /**
     * HTTP(S) links take the country from the host; app-scheme links convert the locale segment to
     * a region, and both results are lowercased.
     */
    override fun getPageName(uri: Uri): String = if (isHttpUrl(uri))
        extractCountryFromHost(uri)
    else getPathSegmentAfter(uri, R.string.sc_deep_linking_path_locale)
        .let(localeUtil::getRegionFromLocale)
        .lowercase(Locale.UK)

    /**
     * The code-4 check runs first, so such a link never gets a smart banner variant; code-2 links
     * are split by the exact, case-sensitive "source" query value, and any other value gives null.
     */
    override fun getListingDetails(uri: Uri): BannerVariant? = when {
        isSearchLink(uri) -> BannerVariant.MAGIC_LINKS_CAMPAIGN
        isCompanyLink(uri) -> when {
            isSponsoredLink(uri) -> BannerVariant.SMART_BANNER
            isSupportedLink(uri) -> BannerVariant.SMART_BANNER_B
            isAppLink(uri) -> BannerVariant.SMART_BANNER_C
            else -> null
        }
        else -> null
    }

    override fun buildListingUri(listingServerId: String): Uri = baseAppUri.buildUpon()
        .authority(application.getString(R.string.sc_deep_linking_host))
        .appendPath(application.getString(R.string.sc_deep_linking_path_listing_view))
        .appendPath(application.getString(R.string.sc_deep_linking_path_listing_id))
        .appendPath(listingServerId)
        .appendPath(application.getString(R.string.sc_deep_linking_path_locale))
        .appendPath(
            "${preferencesRepository.getLanguage().lowercase(Locale.UK)}_${preferencesRepository.getCountry().uppercase(Locale.UK)}"
        )
        .build()

    /**
     * Splits the segment after the sectors name on commas and drops only trailing empties: "a,b,"
     * gives [a, b], while "a,,b" keeps the middle "".
     */
    override fun getPathSegments(uri: Uri): List<String> {
        val pathSegmentsAfter = getPathSegmentAfter(uri, R.string.sc_deep_linking_path_sectors)
        return if (pathSegmentsAfter.isBlank()) emptyList() else pathSegmentsAfter.split(",".toRegex()).dropLastWhile { it.isEmpty() }
    }

    /**
     * 0 is the fallback passed to parseIntOrDefault for the segment after the radius name.
     */
    override fun getSourceCode(uri: Uri): Int =
        NumberUtil.parseIntOrDefault(getPathSegmentAfter(uri, R.string.sc_deep_linking_path_radius), 0)

    /**
     * Each source is paired with the regex that getDeepLinkSource tested for it, and FROM_SCHEMA
     * reads the segment after the listing-id name; EXCLUDED and UNSUPPORTED throw
     * IllegalStateException through error().
     */
    override fun getTrackedLink(uri: Uri, deepLinkSource: ApplicationSource): String {
        return when (deepLinkSource) {
            ApplicationSource.FROM_SCHEMA -> getPathSegmentAfter(uri, R.string.sc_deep_linking_path_listing_id)
            ApplicationSource.FROM_COMPLETE_APPLICATION_EMAIL -> extractListingId(uri.toString(), completeApplicationRegex)
            ApplicationSource.FROM_ONE_CLICK_APPLY -> extractListingId(uri.toString(), oneClickApplyRegex)
            ApplicationSource.FROM_JOB_AGENT -> extractListingId(uri.toString(), jobAgentRegex)
            ApplicationSource.FROM_INSTANT_JOB_MATCH -> extractListingId(uri.toString(), instantJobMatchRegex)
            ApplicationSource.FROM_APPLY_CONFIRMATION -> extractListingId(uri.toString(), applyConfirmationRegex)
            ApplicationSource.FROM_CLC_SHARED_LISTING -> extractListingId(uri.toString(), sharedListingRegex)
            ApplicationSource.FROM_CLC_EXPIRING_LISTING -> extractListingId(uri.toString(), expiringListingRegex)
            ApplicationSource.FROM_CLC_UNKNOWN -> extractListingId(uri.toString(), unknownListingRegex)
            ApplicationSource.FROM_IJM_HERE_BUTTON -> extractListingId(uri.toString(), ijmHereButtonRegex)
            ApplicationSource.FROM_WEB_PAGE -> extractListingId(uri.toString(), genericWebPageRegex)
            ApplicationSource.EXCLUDED,
            ApplicationSource.UNSUPPORTED -> error("This method shouldn't be called for UNSUPPORTED deep link")
        }
    }

    /**
     * For HTTP(S), the stored language is joined with the uppercased text after the host's first
     * dot, e.g. language "de" and host "m.at" give "de_AT"; otherwise the raw locale segment is
     * returned.
     */
    override fun getHost(uri: Uri): String = if (isHttpUrl(uri)) {
        val authority = uri.host.orEmpty()
        val firstName = preferencesRepository.getLanguage().lowercase(Locale.UK)
        val locale = authority.substringAfter('.').uppercase(Locale.UK)
        "${firstName}_$locale"
    } else {
        getPathSegmentAfter(uri, R.string.sc_deep_linking_path_locale)
    }

    /**
     * Order decides the result when several checks match: the code-1 tree match wins first,
     * EXCLUDED is tested before every regex source, and the generic web page regex is tried last.
     */
    override fun getDeepLinkSource(uri: Uri?): ApplicationSource {

        return when {
            uri == null -> ApplicationSource.UNSUPPORTED
            isSchemaLink(uri) -> ApplicationSource.FROM_SCHEMA
            isExcluded(uri) -> ApplicationSource.EXCLUDED
            isSharedListing(uri) -> ApplicationSource.FROM_CLC_SHARED_LISTING
            isExpiringListing(uri) -> ApplicationSource.FROM_CLC_EXPIRING_LISTING
            isOneClickApply(uri) -> ApplicationSource.FROM_ONE_CLICK_APPLY
            isInstantJobMatch(uri) -> ApplicationSource.FROM_INSTANT_JOB_MATCH
            isCompleteApplication(uri) -> ApplicationSource.FROM_COMPLETE_APPLICATION_EMAIL
            isJobAgent(uri) -> ApplicationSource.FROM_JOB_AGENT
            isApplyConfirmation(uri) -> ApplicationSource.FROM_APPLY_CONFIRMATION
            isIjmHereButton(uri) -> ApplicationSource.FROM_IJM_HERE_BUTTON
            isUnknownListing(uri) -> ApplicationSource.FROM_CLC_UNKNOWN
            isGenericWebPage(uri) -> ApplicationSource.FROM_WEB_PAGE
            else -> ApplicationSource.UNSUPPORTED
        }
    }

    /**
     * Compares the region derived from getHost with the stored country using case-sensitive
     * equality.
     */
    override fun isAuthLink(deepLinkUri: Uri): Boolean {
        val currentLocale = preferencesRepository.getCountry()
        val host = getHost(deepLinkUri)
        val hostLocale = localeUtil.getRegionFromLocale(host)

        return hostLocale == currentLocale
    }

    private fun isApplyConfirmation(uri: Uri): Boolean {
        return applyConfirmationRegex.isNotEmpty() && uri matchesRegex applyConfirmationRegex
    }

    private fun isCompleteApplication(uri: Uri): Boolean {
        return completeApplicationRegex.isNotEmpty() && uri matchesRegex completeApplicationRegex
    }

    private fun isIjmHereButton(uri: Uri): Boolean {
        return ijmHereButtonRegex.isNotEmpty() && uri matchesRegex ijmHereButtonRegex
    }

    private fun isExcluded(uri: Uri): Boolean {
        return excludedRegex.isNotEmpty() && uri matchesRegex excludedRegex
    }

    private fun isExpiringListing(uri: Uri): Boolean {
        return expiringListingRegex.isNotEmpty() && uri matchesRegex expiringListingRegex
    }

    private fun isInstantJobMatch(uri: Uri): Boolean {
        return instantJobMatchRegex.isNotEmpty() && uri matchesRegex instantJobMatchRegex
    }

    private fun isJobAgent(uri: Uri): Boolean {
        return jobAgentRegex.isNotEmpty() && uri matchesRegex jobAgentRegex
    }

    private fun isOneClickApply(uri: Uri): Boolean {
        return oneClickApplyRegex.isNotEmpty() && uri matchesRegex oneClickApplyRegex
    }

    private fun isSharedListing(uri: Uri): Boolean {
        return sharedListingRegex.isNotEmpty() && uri matchesRegex sharedListingRegex
    }

    private fun isUnknownListing(uri: Uri): Boolean {
        return unknownListingRegex.isNotEmpty() && uri matchesRegex unknownListingRegex
    }

    private fun isGenericWebPage(uri: Uri): Boolean {
        return genericWebPageRegex.isNotEmpty() && uri matchesRegex genericWebPageRegex
    }

    /**
     * Both checks test the URI's string form, so only http and https links take the host-based
     * branches.
     */
    private fun isHttpUrl(uri: Uri) = URLUtil.isHttpUrl(uri.toString()) || URLUtil.isHttpsUrl(uri.toString())

    protected fun isSchemaLink(uri: Uri): Boolean = deepLinkMatcher.match(uri) == 1

    override fun getQueryValue(uri: Uri) = ""

    override fun getFragment(uri: Uri): String = getPathSegmentAfter(uri, R.string.sc_deep_linking_path_what)

    override fun getScheme(uri: Uri): String = getPathSegmentAfter(uri, R.string.sc_deep_linking_path_where)

    /**
     * Both the parameter name and the value "ijm_push" are compared ignoring case; a null uri
     * gives a null value and so false.
     */
    override fun isListingLink(uri: Uri?) = "ijm_push".equals(
        uri?.getQueryParameterIgnoreCase("source"),
        true
    )

    override fun isSearchLink(uri: Uri?) = uri != null && deepLinkMatcher.match(uri) == 4

    /**
     * Only the presence of "cid" counts; its value is ignored, and a null uri gives false.
     */
    override fun isHomeLink(uri: Uri?): Boolean {
        return uri?.hasQueryParameterIgnoreCase("cid") == true
    }

    override fun isCompanyLink(uri: Uri?) = uri != null && deepLinkMatcher.match(uri) == 2

    override fun getCompanyId(uri: Uri) = ""

    override fun isExternalLink(uri: Uri?) = uri != null && deepLinkMatcher.match(uri) == 3

    /**
     * Name and value are matched case-sensitively here, unlike isListingLink.
     */
    override fun isAppLink(uri: Uri?) = "smartbanner_C" ==
            uri?.getQueryParameter("source")

    override fun isSponsoredLink(uri: Uri?) = "smartbanner" ==
            uri?.getQueryParameter("source")

    override fun isSupportedLink(uri: Uri?) = "smartbanner_B" ==
            uri?.getQueryParameter("source")
}
