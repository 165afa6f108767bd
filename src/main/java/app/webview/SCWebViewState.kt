/*
 * Bundles the chrome client and JavaScript interface that WebViewController installs into its web
 * view.
 */
package app.webview

import app.webview.chrome.LoggingWebChromeClient
import com.stepstone.base.core.singlelisting.presentation.view.widget.webview.javascript.SCApplicationIntentsJavascriptInterface

data class SCWebViewState(
    val webChromeClient: LoggingWebChromeClient,
    val applicationIntentsJavascriptInterface: SCApplicationIntentsJavascriptInterface
)
