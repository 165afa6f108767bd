/*
 * Handles web view links that match the company hub URL pattern from string resources. openUrl
 * starts the activity the intent factory builds from the full URL and the listing's company name,
 * while shouldOpenExternally tests the URL against one reused matcher.
 */
package selrilia

import android.content.Context
import android.webkit.WebView
import app.resources10.StringResources
import java.util.regex.Pattern
import navigation.CompanyHubIntentFactory
import webview.link.LinkBehaviour

class SelriLiaUrlHandler(
        private val context: Context,
        private val selriLiaIntentFactory: CompanyHubIntentFactory,
        private val listingCompanyName: String
) : LinkBehaviour {

    private val matcher = Pattern.compile(context.getString(StringResources.sc_company_hub_url_regex)).matcher("")

    override fun openUrl(webView: WebView, url: String) {
        val intent = selriLiaIntentFactory.createSelriLiaIntent(context, url, listingCompanyName)

        context.startActivity(intent)
    }

    /**
     * Resets the shared matcher to this URL; matches() needs the whole URL to fit.
     */
    override fun shouldOpenExternally(url: String): Boolean = matcher.reset(url).matches()
}
