/*
 * Removes an attachment in a fixed sequence. First its local directory is deleted. Then, if it has
 * a server id, a copy marked as removed goes through uploadAttachments and it is deleted on the
 * server. Last, it is removed from the database. The steps are chained with andThen and
 * concatWith, so each starts only after the previous completes, and any error stops the chain
 * before the database removal. A null parameter or a null attachment type fails with
 * IllegalArgumentException.
 */
package com.stepstone.feature.filemanager.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.upload.repository.LocalAttachmentRepository
import io.reactivex.Completable
import app.model.SCFileInfoPresentationModel
import repository.AttachmentRepository
import toothpick.InjectConstructor
import app.transform.CompletableUseCase

@InjectConstructor
class SCRemoveAttachmentUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: app.upload.repository.AttachmentRepository,
    private val remoteRepository: LocalAttachmentRepository,
    private val attachmentRepository: AttachmentRepository
) : CompletableUseCase<SCFileInfoPresentationModel>(threadExecutor, postExecutionThread, rxFactory) {

    private fun deleteAttachmentDirectory(params: SCFileInfoPresentationModel) =
        when {
            // Checked first so the !! below cannot throw; the problem is returned as an error
            // Completable instead of thrown.
            params.userAttachmentModel.type == null -> Completable.error(IllegalArgumentException("Attachment type shouldn't be null"))
            else -> attachmentRepository.deleteAttachmentDirectory(
                params.userAttachmentModel.type!!,
                params.userAttachmentModel.uuid
            )
        }

    private fun deleteRemoteAttachment(fileModel: SCFileInfoPresentationModel): Completable {
        return when {
            // An empty serverId skips the remote call and completes at once.
            fileModel.userAttachmentModel.serverId.isEmpty() -> Completable.complete()
            else -> remoteRepository.deleteAttachment(fileModel.userAttachmentModel.serverId)
        }
    }

    private fun deleteLocalFile(fileModel: SCFileInfoPresentationModel): Completable {
        return when {
            // The same empty-serverId check skips sending the removed-marked copy.
            fileModel.userAttachmentModel.serverId.isEmpty() -> Completable.complete()
            else -> fileManagerRepository.uploadAttachments(listOf(fileModel.markAsRemoved()))
        }
    }

    /**
     * Sets markedAsDeleted and FailedState on a copy, leaving the caller's model unchanged.
     */
    private fun SCFileInfoPresentationModel.markAsRemoved() =
        copy(userAttachmentModel = userAttachmentModel.copy(markedAsDeleted = true), state = SCFileInfoPresentationModel.FileState.FailedState)


    override fun buildUseCaseCompletable(params: SCFileInfoPresentationModel?): Completable {
        return when {
            // concatWith subscribes to the database removal only after the whole preceding chain
            // completes.
            params != null -> deleteAttachmentDirectory(params)
                .andThen(deleteLocalFile(params))
                .andThen(deleteRemoteAttachment(params))
                .concatWith(removeAttachmentFromDB(params))

            else -> Completable.error(IllegalArgumentException("Attachment param shouldn't be empty"))
        }
    }

    private fun removeAttachmentFromDB(params: SCFileInfoPresentationModel): Completable {
        return fileManagerRepository.removeAttachment(params)
    }
}
