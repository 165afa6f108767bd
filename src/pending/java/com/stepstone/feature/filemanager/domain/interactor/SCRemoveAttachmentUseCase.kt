package com.stepstone.feature.filemanager.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import filemanager.FileManagerRemoteRepository
import filemanager.FileManagerRepository
import io.reactivex.Completable
import app.model.FileInfoModel
import repository.AttachmentRepository
import toothpick.InjectConstructor
import app.transform.CompletableUseCase

@InjectConstructor
class SCRemoveAttachmentUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: FileManagerRepository,
    private val remoteRepository: FileManagerRemoteRepository,
    private val attachmentRepository: AttachmentRepository
) : CompletableUseCase<FileInfoModel>(threadExecutor, postExecutionThread, rxFactory) {

    private fun deleteAttachmentDirectory(params: FileInfoModel) =
        when {
            params.userAttachmentModel.type == null -> Completable.error(IllegalArgumentException("Attachment type shouldn't be null"))
            else -> attachmentRepository.deleteDirectory(
                params.userAttachmentModel.type!!,
                params.userAttachmentModel.uuid
            )
        }

    /**
     * An empty serverId means the file is only local, so there is nothing to delete remotely.
     */
    private fun deleteRemoteAttachment(fileModel: FileInfoModel): Completable {
        return when {
            fileModel.userAttachmentModel.serverId.isEmpty() -> Completable.complete()
            else -> remoteRepository.deleteAttachment(fileModel.userAttachmentModel.serverId)
        }
    }

    /**
     * Only attachments with a serverId are saved as marked deleted with FailedState before the
     * remote call.
     */
    private fun deleteLocalFile(fileModel: FileInfoModel): Completable {
        return when {
            fileModel.userAttachmentModel.serverId.isEmpty() -> Completable.complete()
            else -> fileManagerRepository.removeAttachment(fileModel.markAsRemoved())
        }
    }

    private fun FileInfoModel.markAsRemoved() =
        copy(userAttachmentModel = userAttachmentModel.copy(isMarkedAsDeleted = true), state = FileInfoModel.State.FailedState)


    /**
     * Steps run in order: a failure in the directory, local or remote deletion stops the chain, so
     * the database row is removed only after all earlier steps succeed.
     */
    override fun buildUseCaseCompletable(params: FileInfoModel?): Completable {
        return when {
            params != null -> deleteAttachmentDirectory(params)
                .andThen(deleteLocalFile(params))
                .andThen(deleteRemoteAttachment(params))
                .concatWith(removeAttachmentFromDB(params))

            else -> Completable.error(IllegalArgumentException("Attachment param shouldn't be empty"))
        }
    }

    /**
     * The deletion result value is discarded; only completion or error is kept.
     */
    private fun removeAttachmentFromDB(params: FileInfoModel): Completable {
        return fileManagerRepository.deleteAttachment(params).ignoreElement()
    }
}
