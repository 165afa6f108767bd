/*
 * Declared as a fun interface, so a Kotlin lambda can implement it.
 */
package app.webview.chrome

/**
 * Told when a WebView's content has finished loading.
 */
fun interface ContentLinkHandler {
    fun onLoaded()
}
