/*
 * Implements the UploadView callbacks by sending analytics commands instead of updating a UI. Each
 * callback builds an event through SCFileManagerEventFactory and sends it through
 * SCTrackerManager. Most callbacks pass a template name with a %s and the isCvType flag to
 * trackEvent. Failure reasons, URIs and selection changes use their own factory methods.
 */
package com.stepstone.feature.filemanager.data.services

import android.net.Uri
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.filemanager.util.analytics.command.event.factory.SCFileManagerEventFactory
import app.upload.repository.UploadView
import toothpick.InjectConstructor

@InjectConstructor
internal class SCFileManagerEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val fileManagerEventFactory: SCFileManagerEventFactory
) : UploadView {

    override fun showProgress(isCvType: Boolean) {
        trackEvent(isCvType, "FileMgr %s Storage Completed")
    }

    override fun showErrors(failReason: List<String>, isCvType: Boolean) {
        trackerManager.sendCommand(fileManagerEventFactory.createFailReasonEvent(failReason, isCvType))
    }

    override fun setButtonEnabled(isCvType: Boolean) {
        trackEvent(isCvType, "FileMgr Delete %s")
    }

    override fun close() {
        // Passes null for isCvType because this callback carries no attachment type.
        trackEvent(null, "FileMgr Selection Too Large")
    }

    override fun setListVisible(isCvType: Boolean) {
        trackEvent(isCvType, "FileMgr %s Storage Started")
    }

    override fun setLoading(isCvType: Boolean) {
        trackEvent(isCvType, "FileMgr Preview %s")
    }

    override fun showPreview(uri: Uri) {
        trackerManager.sendCommand(fileManagerEventFactory.createUriEvent(uri))
    }

    override fun setItemState(position: Int, isSelected: Boolean) {
        trackerManager.sendCommand(fileManagerEventFactory.createSelectionEvent(position, isSelected))
    }

    override fun setEmptyState(isCvType: Boolean) {
        trackEvent(isCvType, "FileMgr Add %s")
    }

    /**
     * trackData defaults to an empty map, and no call in this class supplies one.
     */
    private fun trackEvent(isCvType: Boolean?, trackName: String, trackData: Map<String, String> = mutableMapOf()) {
        trackerManager.sendCommand(fileManagerEventFactory.createTrackEvent(isCvType, trackName, trackData))
    }
}
