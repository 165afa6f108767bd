/*
 * Contract for user file attachments, addressed by Uri, type string and file UUID. Extension and
 * size checks and getMaxAttachmentCount answer synchronously. Reading Uri metadata, uploading,
 * preparing, fetching and deleting files return Single or Completable.
 */
package repository

import android.net.Uri
import app.model.SCSavedFileInfo
import app.model.SCUserAttachmentModel
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface AttachmentRepository {
    fun isExtensionSupported(fileName: String): Boolean
    fun getMaxAttachmentCount(attachmentType: String): Int
    fun getAttachmentFile(userAttachmentModel: SCUserAttachmentModel): File
    fun uploadAttachment(uri: Uri, type: String): Single<SCUserAttachmentModel>
    fun getAttachmentExtension(uri: Uri): String?
    fun prepareAttachmentFile(filePickerUri: Uri, fileUuid: String, fileName: String, fileType: String?): Single<SCSavedFileInfo>
    fun getSavedFile(userAttachmentModel: SCUserAttachmentModel): Single<File>
    fun deleteAttachmentDirectory(type: String, fileUuid: String): Completable
    /**
     * Sizes here are Long byte counts. This check also takes the total size of earlier
     * attachments, while isWithinFileSizeLimit takes one size only.
     */
    fun isWithinTotalSizeLimit(totalPreviousAttachmentsSize: Long, fileSize: Long): Boolean
    fun getAttachmentExtensionSingle(uri: Uri): Single<String?>
    fun getFileNameFromUri(uri: Uri): Single<String>
    fun isWithinFileSizeLimit(sizeInBytes: Long): Boolean
    fun isPositiveSize(sizeInBytes: Long): Boolean
    fun getFileSizeFromUri(uri: Uri): Single<Long>
}
