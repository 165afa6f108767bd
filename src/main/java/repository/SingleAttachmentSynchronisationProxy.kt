/*
 * Saves a single attachment, or reconciles a local copy with a remote one, either of which may be
 * null.
 */
package repository

import app.model.SCFileInfoPresentationModel
import app.model.SCUserAttachmentModel
import io.reactivex.Completable

interface SingleAttachmentSynchronisationProxy {
    fun saveAttachment(attachment: SCFileInfoPresentationModel): Completable
    fun synchronise(localAttachment: SCFileInfoPresentationModel?, remoteAttachment: SCUserAttachmentModel?): Completable
}
