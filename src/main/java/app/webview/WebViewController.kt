/*
 * Sets up an optional embeddable web view with the chrome client and JavaScript interface from
 * SCWebViewState. It then loads content and reacts once the page reports full progress. Every web
 * view step is skipped when the view is null.
 */
package app.webview

import app.resources10.LocaleConfig
import com.stepstone.base.core.singlelisting.presentation.view.widget.webview.SCEmbeddableWebView
import com.stepstone.base.core.ui.utils.webview.webclient.SCWebViewFullyLoadedHandler
import app.webview.chrome.ContentLinkHandler
import webview.link.LinkBehaviour

class WebViewController(
    private val webView: SCEmbeddableWebView?,
    val webViewState: SCWebViewState
) {

    init {
        webView?.let {
            with(it) {
                // Drops anything already bound under this bridge name before the state's interface
                // is bound under the same name.
                removeJavascriptInterface("PLNativeBridge_AndroidWebAppInterfaceDefault")
                webChromeClient = webViewState.webChromeClient
                addJavascriptInterface(webViewState.applicationIntentsJavascriptInterface, "PLNativeBridge_AndroidWebAppInterfaceDefault")
            }
        }
    }

    fun loadContent(
        content: String,
        contentLinkHandler: ContentLinkHandler?,
        webViewLoadedHandler: SCWebViewFullyLoadedHandler,
        linkBehaviour: LinkBehaviour
    ) {
        webViewState.webChromeClient.run {
            // The listener is set before loading so the first full-progress report is caught. It
            // clears itself after running, so later 100% reports do not add link behaviours again.
            setProgressListener(ContentLinkHandler {
                webView?.run {
                    addLinkBehaviourProviders(linkBehaviour)
                    if (!LocaleConfig.enabled) {
                        webViewLoadedHandler.onFullyLoaded(this)
                    }
                    setProgressListener(null)
                }
                contentLinkHandler?.onLoaded()
            })
        }
        webView?.loadContent(content)
    }

}
