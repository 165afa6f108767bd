/*
 * Declares operations on an android.net.Uri: Boolean checks that classify a link, getters that
 * pull parts out of it, and buildListingUri, which goes the other way and makes a Uri from a
 * listing server id. Every check but isAuthLink accepts a null Uri, as does getDeepLinkSource.
 */
package app.contracts

import android.net.Uri
import app.model.BannerVariant
import app.model.locale.ApplicationSource

interface DeepLinkParser {
    fun isSupportedLink(deepLinkUri: Uri?): Boolean
    fun isListingLink(uri: Uri?): Boolean
    fun getListingDetails(uri: Uri): BannerVariant?
    fun isSearchLink(uri: Uri?): Boolean
    fun getPathSegments(uri: Uri): List<String>
    /**
     * Unlike the other checks, this one needs a non-null Uri.
     */
    fun isAuthLink(uri: Uri): Boolean
    fun isHomeLink(uri: Uri?): Boolean
    fun getTrackedLink(uri: Uri, deepLinkSource: ApplicationSource): String
    fun isCompanyLink(uri: Uri?): Boolean
    fun getCompanyId(uri: Uri): String
    fun getDeepLinkSource(uri: Uri?): ApplicationSource
    fun getSourceCode(uri: Uri): Int
    fun isExternalLink(uri: Uri?): Boolean
    fun isAppLink(uri: Uri?): Boolean
    fun buildListingUri(listingServerId: String): Uri
    fun getHost(uri: Uri): String
    fun getScheme(uri: Uri): String
    fun getPageName(uri: Uri): String
    fun isSponsoredLink(uri: Uri?): Boolean
    fun getFragment(uri: Uri): String
    fun getQueryValue(uri: Uri): String
}
