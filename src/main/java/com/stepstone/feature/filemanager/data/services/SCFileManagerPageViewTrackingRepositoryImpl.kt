/*
 * Implements UploadErrorListener by sending a page-view command instead of handling the error,
 * picking the page from the attachment type.
 */
package com.stepstone.feature.filemanager.data.services

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.filemanager.util.analytics.command.pageview.factory.SCFileManagerPageViewFactory
import app.upload.repository.UploadErrorListener
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
internal class SCFileManagerPageViewTrackingRepositoryImpl(
        private val trackerManager: SCTrackerManager,
        private val fileManagerPageViewFactory: SCFileManagerPageViewFactory
) : UploadErrorListener {

    override fun onError(attachmentType: String) {
        // The comparison is exact and case-sensitive: only "CV" sends the browse page view, and
        // every other value sends the preview page view.
        if (attachmentType == "CV") {
            trackerManager.sendCommand(fileManagerPageViewFactory.createBrowsePageView())
        } else {
            trackerManager.sendCommand(fileManagerPageViewFactory.createPreviewPageView())
        }
    }
}
