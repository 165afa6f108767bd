/*
 * Acts as both the WebView's download listener and the permission callback. onDownloadStart builds
 * the request, and on older devices it parks the request in pendingRequest until one of the
 * permission methods settles it.
 */
package com.stepstone.base.core.ui.utils.webview.download

import android.Manifest
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.webkit.DownloadListener
import app.permissions.PermissionCallback
import com.stepstone.base.core.common.os.SCDeviceApiLevelUtil
import permissions.FileManagerView
import permissions.PermissionModel

/**
 * Hands a WebView download to the system DownloadManager. Before Android Q writing to the public
 * Downloads folder needs the storage permission: the download waits for it and is dropped if it
 * is denied.
 */
class WebViewDownloadListener(
    private val application: Application,
    private val fileManagerView: FileManagerView,
    private val downloadRequestCreator: DownloadRequestCreator,
    private val deviceApiLevelUtil: SCDeviceApiLevelUtil
) : DownloadListener, PermissionCallback {

    /**
     * Holds one request only: a second download started before the permission answer replaces the
     * first.
     */
    private var pendingRequest: DownloadManager.Request? = null

    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        val request = downloadRequestCreator.create(url, userAgent, contentDisposition, mimetype)
        if (deviceApiLevelUtil.isAtLeastQ()) {
            enqueue(request)
        } else {
            pendingRequest = request
            fileManagerView.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    override fun onPermissionGranted(permissionModel: PermissionModel) {
        // Any grant releases the request, whichever permission the model names; clearing it
        // afterwards stops a later grant from enqueueing it twice.
        pendingRequest?.let(::enqueue)
        pendingRequest = null
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        pendingRequest = null
    }

    /**
     * Once enqueued, the download continues in the system service, independent of this object.
     */
    private fun enqueue(request: DownloadManager.Request) {
        (application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
