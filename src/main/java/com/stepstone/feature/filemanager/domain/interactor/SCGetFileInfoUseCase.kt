/*
 * Reads the name, size and extension of a Uri from the repository and sorts the file into a valid
 * result or one of several failure kinds. Single.zip waits for all three lookups, then
 * validateFileInfo checks extension and size in a fixed priority order and stamps a valid result
 * with the current time. Any lookup error becomes an UnknownError result, so repository failures
 * are never emitted as errors. A null Uri throws directly when the Single is built.
 */
package com.stepstone.feature.filemanager.domain.interactor

import android.net.Uri
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import repository.AttachmentRepository
import toothpick.InjectConstructor
import app.transform.SingleUseCase

@InjectConstructor
class SCGetFileInfoUseCase(
    private val attachmentRepository: AttachmentRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val dateProvider: SCDateProvider
) : SingleUseCase<SCGetFileInfoUseCase.Result, Uri>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The extension check runs on the name, and the extension argument is only carried into the
     * valid result. Order matters: the combined check must come first, or a file failing both
     * checks would be reported only as an unsupported type. Example: a file with a supported
     * extension that is within the size limit but not positive falls to InvalidFileSizeToSmall
     * with an empty reason list.
     */
    private fun validateFileInfo(name: String, size: Long, extension: String, timestamp: Long, uri: Uri) =

        when {
            !attachmentRepository.isExtensionSupported(name) && !attachmentRepository.isWithinFileSizeLimit(size)  -> Result.Failure.InvalidFileSizeAndExtension(
                listOf("file_too_large", "file_type_not_supported")
            )
            !attachmentRepository.isExtensionSupported(name) -> Result.Failure.InvalidFileExtension(
                listOf("file_type_not_supported")
            )
            !attachmentRepository.isWithinFileSizeLimit(size) -> Result.Failure.InvalidFileSizeToBig(listOf("file_too_large"))
            !attachmentRepository.isPositiveSize(size) -> Result.Failure.InvalidFileSizeToSmall(listOf())
            else -> Result.ValidFileInfo(name, timestamp, size, extension, uri)
        }

    /**
     * Throws synchronously, before any Single exists, so onErrorReturn below cannot catch it.
     */
    override fun buildUseCaseSingle(params: Uri?): Single<Result> {
        val uri = params ?: throw IllegalArgumentException("No Uri provided!")
        return Single.zip(
                attachmentRepository.getFileNameFromUri(uri),
                attachmentRepository.getFileSizeFromUri(uri),
                attachmentRepository.getAttachmentExtensionSingle(uri),
                { name: String, size: Long, extension: String ->
                    validateFileInfo(name, size, extension, dateProvider.getCurrentTimeMillis(), uri)
                }
            )
            .onErrorReturn { it.toUnknownError() }
    }

    /**
     * Each Failure holds a list of string reason keys; UnknownError also keeps the original
     * Throwable.
     */
    sealed class Result {
        data class ValidFileInfo(
            val name: String,
            val timestamp: Long,
            val sizeInBytes: Long,
            val extension: String,
            val uri: Uri
        ) : Result()

        sealed class Failure(open val failReason: List<String>) : Result() {
            data class InvalidFileExtension(
                override val failReason: List<String>
            ) : Failure(failReason)

            data class InvalidFileSizeAndExtension(
                override val failReason: List<String>
            ) : Failure(failReason)

            data class InvalidFileSizeToBig(
                override val failReason: List<String>
            ) : Failure(failReason)

            data class InvalidFileSizeToSmall(
                override val failReason: List<String>
            ) : Failure(failReason)

            data class UnknownError(val error: Throwable, override val failReason: List<String>) : Failure(failReason)
        }
    }
    companion object {
        /**
         * Every lookup failure maps to the single general_error reason key.
         */
        private fun Throwable.toUnknownError() = Result.Failure.UnknownError(this, listOf("general_error"))
    }
}
