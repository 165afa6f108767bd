/*
 * A stateless factory: the request only describes the download, and enqueueing it is left to the
 * caller.
 */
package com.stepstone.base.core.ui.utils.webview.download

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.URLUtil

/**
 * Builds the system DownloadManager request for a file the WebView asked to download: the page's
 * cookies and user agent go with it, and it lands in the public Downloads folder.
 */
class DownloadRequestCreator {

    fun create(url: String, userAgent: String?, contentDisposition: String?, mimeType: String?): DownloadManager.Request {
        // guessFileName prefers the Content-Disposition name, else the URL's last path segment,
        // and adds an extension from the MIME type; a path ending in /report with application/pdf
        // gives report.pdf.
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        return DownloadManager.Request(Uri.parse(url)).apply {
            setMimeType(mimeType)
            // The download runs outside the WebView, so the page's cookies are copied in here or
            // it goes without them.
            CookieManager.getInstance().getCookie(url)?.let { addRequestHeader("Cookie", it) }
            userAgent?.let { addRequestHeader("User-Agent", it) }
            setTitle(fileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }
    }
}
