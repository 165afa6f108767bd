/*
 * Saves one attachment through the repository's list-based uploadAttachments, first setting its
 * state to FailedState whatever state it arrived with. A null params completes with an
 * IllegalArgumentException error instead of calling the repository.
 */
package com.stepstone.feature.filemanager.domain.interactor

import app.model.SCFileInfoPresentationModel
import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import app.upload.repository.AttachmentRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCStoreAttachmentFileUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: AttachmentRepository
) : CompletableUseCase<SCFileInfoPresentationModel>(
    threadExecutor, postExecutionThread, rxFactory
) {

    override fun buildUseCaseCompletable(params: SCFileInfoPresentationModel?): Completable {
        return when {
            params != null -> fileManagerRepository.uploadAttachments(
                listOf(withDefaultStatus(params))
            )
            else -> Completable.error(IllegalArgumentException("Attachment param to save in DB shouldn't be empty"))
        }
    }

    /**
     * copy keeps every other field and replaces only state, so the caller's instance is left as it
     * was.
     */
    private fun withDefaultStatus(
        fileModel: SCFileInfoPresentationModel
    ): SCFileInfoPresentationModel = fileModel.copy(
        state = SCFileInfoPresentationModel.FileState.FailedState
    )

}
