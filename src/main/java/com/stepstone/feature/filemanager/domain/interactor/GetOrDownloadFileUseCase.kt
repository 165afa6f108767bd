/*
 * Looks up the saved local file for an attachment and returns its presentation model with the
 * local path filled in, wrapped in a Success or Error result. Repository failures never reach the
 * subscriber as errors: onErrorReturn turns them into Error carrying the original model. A null
 * parameter yields Error with a null model. Threading comes from the SingleUseCase base through
 * the injected executors.
 */
package com.stepstone.feature.filemanager.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import java.io.File
import app.model.SCFileInfoPresentationModel
import repository.AttachmentRepository
import toothpick.InjectConstructor
import app.transform.SingleUseCase

@InjectConstructor
class GetOrDownloadFileUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val attachmentRepository: AttachmentRepository
) : SingleUseCase<GetOrDownloadFileUseCase.Result, SCFileInfoPresentationModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: SCFileInfoPresentationModel?): Single<Result> =
        params?.let { model ->
            attachmentRepository.getSavedFile(model.userAttachmentModel)
                .map { model.withFilePath(it) } // stores the local file path in the attachment model
                .map<Result> { Result.Success(it) }
                .onErrorReturn { Result.Error(model, it) }
        } ?: Single.just<Result>(Result.Error(null, IllegalArgumentException("model shouldn't be null")))


    /**
     * fileInfoModel is non-null in Success; in Error it is null only when no model was passed in.
     */
    sealed class Result(open val fileInfoModel: SCFileInfoPresentationModel?) {
        data class Success(override val fileInfoModel: SCFileInfoPresentationModel) : Result(fileInfoModel)
        data class Error(override val fileInfoModel: SCFileInfoPresentationModel?, val e: Throwable) : Result(fileInfoModel)
    }

    /**
     * The nested copy keeps every other attachment field and leaves the receiver unchanged.
     */
    private fun SCFileInfoPresentationModel.withFilePath(file: File) =
        copy(userAttachmentModel = userAttachmentModel.copy(localUri = file.absolutePath))
}
