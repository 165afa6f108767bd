/*
 * Checks whether a file given by its uri may be attached, by reading its name and size from the
 * attachment repository and testing them against the repository's rules. The zip joins both reads
 * before validating, and any failure in them is turned into UnknownError, so the Single itself
 * does not fail for read errors. Checks run in a fixed order (extension, single file size, total
 * size) and the first one that fails picks the result.
 */
package com.stepstone.feature.apply.domain.interactor

import android.net.Uri
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import repository.AttachmentRepository
import app.transform.SingleUseCase

class SCValidateFileUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val attachmentRepository: AttachmentRepository
) : SingleUseCase<SCValidateFileUseCase.ValidationResult, SCValidateFileUseCase.Params>(
    threadExecutor, postExecutionThread, rxFactory
) {

    override fun buildUseCaseSingle(params: Params?): Single<ValidationResult> {
        // Unlike an upstream error, missing params throw while the Single is built, so
        // onErrorReturn does not turn this into UnknownError.
        params ?: throw IllegalArgumentException("No params provided!")
        return Single.zip(
            attachmentRepository.getFileNameFromUri(params.uri),
            attachmentRepository.getFileSizeFromUri(params.uri),
            BiFunction<String, Long, ValidationResult> { filename, fileSize ->
                validateFile(
                    filename,
                    fileSize,
                    params.totalAdditionalDocumentsSize
                )
            }
        )
            .onErrorReturn { ValidationResult.UnknownError }
    }

    /**
     * The first failed check wins: a file with an unsupported extension that is also too large
     * gives InvalidNameResult.
     */
    private fun validateFile(fileName: String, fileSize: Long, totalAdditionalDocumentsSize: Long) = when {
        !attachmentRepository.isExtensionSupported(fileName) -> ValidationResult.InvalidNameResult
        !attachmentRepository.isWithinFileSizeLimit(fileSize) -> ValidationResult.FileTooLargeResult
        // The total check takes the size already used by other documents and this file's size, so
        // a file within its own limit can still exceed the total.
        !attachmentRepository.isWithinTotalSizeLimit(totalAdditionalDocumentsSize, fileSize) ->
            ValidationResult.TotalSizeExceededResult
        else -> ValidationResult.ValidResult
    }

    /**
     * One result per outcome, so callers can handle every case in an exhaustive when.
     */
    sealed class ValidationResult {
        object InvalidNameResult : ValidationResult()
        object FileTooLargeResult : ValidationResult()
        object TotalSizeExceededResult : ValidationResult()
        object UnknownError : ValidationResult()
        object ValidResult : ValidationResult()
    }

    /**
     * The size already used by other documents and the uri of the file being checked.
     */
    data class Params(
        val totalAdditionalDocumentsSize: Long,
        val uri: Uri
    )
}
