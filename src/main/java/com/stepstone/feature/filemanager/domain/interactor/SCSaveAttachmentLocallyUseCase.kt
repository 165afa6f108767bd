/*
 * Copies a picked attachment into local storage through the attachment repository and reports the
 * outcome as a SaveResult rather than as a stream error. The saved file info goes through a size
 * check, so an oversized file becomes InvalidFileSize. Any error from the preparation or from that
 * check becomes General, which carries the throwable. The file UUID from Params is the id of every
 * result.
 */
package com.stepstone.feature.filemanager.domain.interactor

import android.net.Uri
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.model.SCSavedFileInfo
import repository.AttachmentRepository
import io.reactivex.Single
import toothpick.InjectConstructor
import app.transform.SingleUseCase

@InjectConstructor
class SCSaveAttachmentLocallyUseCase(
    private val attachmentRepository: AttachmentRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<SCSaveAttachmentLocallyUseCase.SaveResult, SCSaveAttachmentLocallyUseCase.Params>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    override fun buildUseCaseSingle(params: Params?): Single<SaveResult> {
        // A null params throws here, while the Single is being built, so onErrorReturn below never
        // sees it and the caller gets the exception directly.
        params ?: throw IllegalArgumentException("No Params provided!")

        return attachmentRepository.prepareAttachmentFile(
            filePickerUri = params.filePickerUri,
            fileUuid = params.fileUuid,
            fileName = params.fileName,
            fileType = params.fileType
        ).map {
            buildSaveResult(it, params)
        }.onErrorReturn {
            // This sits after map, so an exception from buildSaveResult, including one from the
            // size-limit check, also lands here, and the Single then succeeds with this failure.
            SaveResult.SaveFailure.General(
                id = params.fileUuid,
                failReason = listOf("general_error"),
                throwable = it
            )
        }
    }

    /**
     * Only the byte size reported by the repository decides the outcome; a rejected file returns
     * just the id and a fixed reason key, and its local uri is not kept.
     */
    private fun buildSaveResult(
        savedFileInfo: SCSavedFileInfo,
        params: Params
    ): SaveResult =
        if (attachmentRepository.isWithinFileSizeLimit(savedFileInfo.fileSizeInBytes)) {
            SaveResult.SavedFileInfo(params.fileUuid, savedFileInfo.uri, savedFileInfo.fileSizeInBytes)
        } else {
            SaveResult.SaveFailure.InvalidFileSize(
                id = params.fileUuid,
                failReason = listOf("file_too_large")
            )
        }

    data class Params(
        val filePickerUri: Uri,
        val fileUuid: String,
        val fileName: String,
        val fileType: String
    )

    /**
     * Both levels are sealed, so callers can switch on the result exhaustively.
     */
    sealed class SaveResult {
        sealed class SaveFailure(
            open val id: String,
            open val failReason: List<String>
        ) : SaveResult() {

            data class General(
                override val id: String,
                override val failReason: List<String>,
                val throwable: Throwable
            ) : SaveFailure(id, failReason)

            data class InvalidFileSize(
                override val id: String,
                override val failReason: List<String>
            ) : SaveFailure(id, failReason)
        }

        data class SavedFileInfo(
            val id: String,
            val localUri: Uri,
            val fileSizeInBytes: Long
        ) : SaveResult()
    }

}
