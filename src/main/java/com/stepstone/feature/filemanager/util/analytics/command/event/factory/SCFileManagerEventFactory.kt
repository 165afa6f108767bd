/*
 * Builds analytics event objects for the file manager, each bound to the injected Application.
 * Named actions go through createTrackEvent, which can fill a document-type word into the event
 * name. Uri, selection and failure events go to their own tracker types, which receive the raw
 * values.
 */
package com.stepstone.feature.filemanager.util.analytics.command.event.factory

import android.app.Application
import android.net.Uri
import app.tracking.filemgr.DocumentSourceTracker
import app.tracking.filemgr.SelectionChangedTracker
import app.tracking.filemgr.StorageFailureTracker
import com.stepstone.base.util.analytics.command.event.CustomActionEvent
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCFileManagerEventFactory(
    private val application: Application
) {
    /**
     * When isCvType is non-null, trackName is used as a format pattern. A name like "%s Uploaded"
     * becomes "CV Uploaded" for true and "Doc Uploaded" for false, while null passes the name
     * through unchanged. On the true and false branches the name must be a valid format pattern; a
     * name with no placeholder comes back as-is, because String.format ignores the extra argument.
     */
    fun createTrackEvent(isCvType: Boolean?, trackName: String, trackData: Map<String, String>) =
        when (isCvType) {
            null -> {
                CustomActionEvent(
                    application,
                    trackName,
                    trackData
                )
            }
            true -> {
                CustomActionEvent(
                    application,
                    String.format(trackName, "CV"),
                    trackData
                )
            }
            false -> {
                CustomActionEvent(
                    application,
                    String.format(trackName, "Doc"),
                    trackData
                )
            }
        }

    fun createUriEvent(uri: Uri) = DocumentSourceTracker(
        application,
        uri
    )

    fun createSelectionEvent(selectedDocumentsAmount: Int, isCvType: Boolean) =
        SelectionChangedTracker(
            application,
            selectedDocumentsAmount,
            isCvType
        )

    fun createFailReasonEvent(failReason: List<String>, isCvType: Boolean) =
        StorageFailureTracker(
            application,
            failReason,
            isCvType
        )
}
