/*
 * Reactive contract for attachment files: queries return a Single with a list or an Int upload
 * progress, while upload and removal return a Completable that signals only completion or error.
 */
package app.upload.repository

import app.model.SCFileInfoPresentationModel
import io.reactivex.Completable
import io.reactivex.Single

interface AttachmentRepository {
    fun getAttachments(): Single<List<SCFileInfoPresentationModel>>

    fun uploadAttachments(attachments: List<SCFileInfoPresentationModel>): Completable

    fun getPendingAttachments(): Single<List<SCFileInfoPresentationModel>>

    fun removeAttachment(file: SCFileInfoPresentationModel): Completable

    fun getFileUploadProgress(file: SCFileInfoPresentationModel): Single<Int>

    fun getAttachmentsByType(type: String): Single<List<SCFileInfoPresentationModel>>
}
