/*
 * Saves, finds, uploads and checks user attachments on the device and on the server. Local copies
 * sit in filesDir under attachments/<type>/<md5 of uuid>. getAttachmentFile and
 * deleteAttachmentDirectory build that path themselves, and the two write paths pass the same md5
 * hash of the uuid to saveAttachment. getSavedFile returns the local copy when it exists and
 * otherwise downloads the file by its server id. Blocking work is wrapped in Single.fromCallable
 * or Completable.fromAction, so it runs only when subscribed and any thrown exception arrives as
 * the stream's error.
 */
package com.stepstone.base.data.repository

import android.app.Application
import android.net.Uri
import app.model.SCSavedFileInfo
import app.model.SCUserAttachmentModel
import app.res.IntegerIds as IntegerResources
import com.stepstone.base.core.common.cryptography.SCCryptographicTransformer
import com.stepstone.base.core.common.data.SCFileRepository
import com.stepstone.base.core.common.extension.saveAttachment
import com.stepstone.base.data.mapper.SCUserAttachmentMapper
import com.stepstone.base.network.factory.SCRequestFactory
import app.http.progress.ProgressListener
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Completable
import io.reactivex.Single
import repository.AttachmentRepository
import repository.ConfigRepository
import java.io.File
import java.util.Locale
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
internal class SCAttachmentRepositoryImpl(
    private val application: Application,
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val fileRepository: SCFileRepository,
    private val configRepository: ConfigRepository,
    private val userAttachmentMapper: SCUserAttachmentMapper,
    private val context: Application,
    private val cryptographicTransformer: SCCryptographicTransformer
) : AttachmentRepository {

    /**
     * Resources are read from the Application once, on first use, and then reused for every
     * lookup.
     */
    private val resourcesLazy by lazy { application.resources }
    private val resources get() = resourcesLazy

    /**
     * The extension is lowercased with Locale.UK before the lookup. For example "CV.PDF" gives
     * "pdf", which matches only a lowercase "pdf" entry in the configured list. A null or blank
     * extension gives false.
     */
    override fun isExtensionSupported(fileName: String) = fileRepository
        .getFileExtension(fileName)
        ?.takeIf { it.isNotBlank() }
        ?.let { extension -> configRepository.getSupportedFileExtensions().contains(extension.lowercase(Locale.UK)) }
        ?: false

    /**
     * Only the exact string "OTHER" selects the additional-attachments limit. Any other value,
     * including "other" or "CV", gets the CV limit.
     */
    override fun getMaxAttachmentCount(attachmentType: String) = when (attachmentType) {
        "OTHER" -> resources.getInteger(IntegerResources.sc_settings_supported_additional_attachments_max_count)
        else -> resources.getInteger(IntegerResources.sc_settings_supported_cv_max_count)
    }

    override fun getAttachmentFile(userAttachmentModel: SCUserAttachmentModel): File {
        // Files live under filesDir at attachments/<type>/<md5 of uuid>, and a null type is filed
        // under "CV". deleteAttachmentDirectory builds the same path, so the two must change
        // together.
        val attachmentDirectory = File(context.filesDir,
                "attachments/${userAttachmentModel.type ?: "CV"}/${cryptographicTransformer.md5Hash(userAttachmentModel.uuid)}"
        )

        // single() throws NoSuchElementException when the directory is empty and
        // IllegalArgumentException when it holds more than one file. A null listing falls through
        // to the label.
        val attachmentFileName = fileRepository.listFileNames(attachmentDirectory)?.single()

        return File(attachmentDirectory, attachmentFileName ?: userAttachmentModel.label)
    }

    /**
     * The request is built with a no-op progress listener, so no upload progress is reported. The
     * server's attachmentApi object is mapped into a new attachment model.
     */
    override fun uploadAttachment(uri: Uri, type: String)     = Single
        .fromCallable { requestFactory.createTypedFileUploadRequest(uri, type, ProgressListener.NO_OP) }
        .map { requestManager.executeSync(it) }
        .map { it.attachmentApi }
        .map { userAttachmentMapper.toNewAttachmentModel(it) }

    /**
     * The extension is taken from the Uri first; only when that is null is the Uri's string form
     * parsed as a URL.
     */
    override fun getAttachmentExtension(uri: Uri): String? = fileRepository.getUriExtension(uri)
            ?: uri.toString().let { fileRepository.getExtensionFromUrl(it) }

    /**
     * The whole picked file is read into memory before it is saved. The result carries the saved
     * file's Uri and its size in bytes.
     */
    override fun prepareAttachmentFile(filePickerUri: Uri, fileUuid: String, fileName: String, fileType: String?)
            = Single
            .fromCallable { readBytes(filePickerUri) }
            .map { it.saveAttachment(fileName, cryptographicTransformer.md5Hash(fileUuid), fileType, context) }
            .map { SCSavedFileInfo(Uri.fromFile(it), it.length()) }

    override fun getSavedFile(userAttachmentModel: SCUserAttachmentModel) = Single.fromCallable { getSavedFileOrDownloadSync(userAttachmentModel) }

    /**
     * Deletes the hashed directory from filesDir. When that fails, check() throws
     * IllegalStateException, which becomes the Completable's error.
     */
    override fun deleteAttachmentDirectory(type: String, fileUuid: String) = Completable.fromAction {
        // type is used as given. Files stored for a null type live under "CV", so callers must
        // pass "CV" to delete them.
        val attachmentDirectoryPath = "attachments/$type/${cryptographicTransformer.md5Hash(fileUuid)}"
        check(fileRepository.deleteDirectoryInFilesDir(attachmentDirectoryPath))
    }

    override fun isWithinTotalSizeLimit(totalPreviousAttachmentsSize: Long, fileSize: Long): Boolean {
        val bytesMultiplier = 1024 * 1024
        // The check is inclusive. With 3 MB already attached and a 2 MB file, the total is
        // 5,242,880 bytes, which passes a 5 MB limit (5 × 1,048,576).
        val totalSize = totalPreviousAttachmentsSize + fileSize
        return totalSize <= (configRepository.getMaxTotalFilesSizeInMegabytes() * bytesMultiplier)
    }

    override fun getAttachmentExtensionSingle(uri: Uri) = Single.fromCallable { getAttachmentExtension(uri) }

    override fun getFileNameFromUri(uri: Uri) = Single.fromCallable { fileRepository.getFileName(uri) }

    override fun isWithinFileSizeLimit(sizeInBytes: Long): Boolean {
        val bytesMultiplier = 1024 * 1024
        return sizeInBytes <= (configRepository.getMaxFileSizeInMegabytes() * bytesMultiplier)
    }

    /**
     * A size of zero is rejected along with negative sizes.
     */
    override fun isPositiveSize(sizeInBytes: Long) = sizeInBytes > 0

    override fun getFileSizeFromUri(uri: Uri): Single<Long> = Single.fromCallable { fileRepository.getFileSize(uri) }

    private fun getSavedFileOrDownloadSync(userAttachmentModel: SCUserAttachmentModel): File {
        // When filesDir is null, no local lookup is attempted and the file is always downloaded.
        return if (context.filesDir == null) {
            downloadAttachmentFile(userAttachmentModel)
        } else {
            getAttachmentFile(userAttachmentModel)
                .takeIf { it.exists() } ?: downloadAttachmentFile(userAttachmentModel)
        }
    }

    private fun downloadAttachmentFile(userAttachmentModel: SCUserAttachmentModel): File {
        // Runs synchronously on the subscribing thread. The saved file is named after the label
        // and stored under the hashed uuid and the attachment type.
        val attachmentFileBytes = requestFactory
            .createServerIdRequest(userAttachmentModel.serverId)
            .let { requestManager.executeSync(it) }

        return attachmentFileBytes.saveAttachment(
            fileName = userAttachmentModel.label,
            fileUuid = cryptographicTransformer.md5Hash(userAttachmentModel.uuid),
            fileType = userAttachmentModel.type,
            context = context,
        )
    }

    private fun readBytes(uri: Uri): ByteArray = fileRepository.readBytes(uri)
}
