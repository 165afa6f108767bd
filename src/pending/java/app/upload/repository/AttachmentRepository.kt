package app.upload.repository

import app.model.FileInfoModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Upload progress is given once per call as a single Int, not as a stream; callers poll to follow
 * it.
 */
interface AttachmentRepository {
    fun getAttachments(): Single<List<FileInfoModel>>

    fun uploadAttachments(attachments: List<FileInfoModel>): Completable

    fun getPendingAttachments(): Single<List<FileInfoModel>>

    fun removeAttachment(file: FileInfoModel): Completable

    fun getFileUploadProgress(file: FileInfoModel): Single<Int>

    fun getAttachmentsByType(type: String): Single<List<FileInfoModel>>
}
