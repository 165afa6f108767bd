/*
 * Handles web view links that match the listing URL pattern from string resources by opening the
 * listing screen in the app. shouldOpenExternally reports whether a URL matches. openUrl strips
 * the prefix and suffix patterns from the URL to get the listing id, then starts the activity the
 * factory builds.
 */
package selrilia

import android.content.Context
import android.webkit.WebView
import app.resources10.StringResources
import java.util.regex.Pattern
import navigation.ListingScreenIntentFactory
import webview.link.LinkBehaviour

class ListingUrlHandler(
        private val context: Context,
        private val listingScreenIntentFactory: ListingScreenIntentFactory
) : LinkBehaviour {

    private val listingIdPrefixRegex = context.getString(StringResources.sc_company_hub_listing_id_prefix_regex)
    private val listingIdSuffixRegex = context.getString(StringResources.sc_company_hub_listing_id_suffix_regex)

    /**
     * Compiled once and reset with each URL in shouldOpenExternally.
     */
    private val matcher = Pattern.compile(context.getString(StringResources.sc_company_hub_listing_url_regex)).matcher("")

    /**
     * Removes every match of the prefix pattern, then of the suffix pattern; if neither matches,
     * the whole URL is used as the id.
     */
    private fun extractListingId(url: String) = url
            .replace(listingIdPrefixRegex.toRegex(), "")
            .replace(listingIdSuffixRegex.toRegex(), "")

    override fun openUrl(webView: WebView, url: String) {
        val intent = listingScreenIntentFactory.createSelriLiaListingIntent(extractListingId(url))

        context.startActivity(intent)
    }

    /**
     * matches() needs the entire URL to fit the pattern, not just part of it.
     */
    override fun shouldOpenExternally(url: String): Boolean = matcher.reset(url).matches()
}
