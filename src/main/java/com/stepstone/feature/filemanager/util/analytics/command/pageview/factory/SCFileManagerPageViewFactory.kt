/*
 * Creates the two file manager page-view trackers, each built from the injected Application alone;
 * the browse view maps to the CV state tracker and the preview view to the other-documents
 * tracker.
 */
package com.stepstone.feature.filemanager.util.analytics.command.pageview.factory

import android.app.Application
import app.tracking.cv.CvStateTracker
import app.tracking.cv.OtherDocumentsStateTracker
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCFileManagerPageViewFactory(
    private val application: Application
) {
    fun createBrowsePageView() = CvStateTracker(application)

    fun createPreviewPageView() = OtherDocumentsStateTracker(application)
}
