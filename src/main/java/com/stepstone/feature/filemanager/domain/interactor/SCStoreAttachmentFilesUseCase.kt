/*
 * Saves a batch of attachments through the repository's uploadAttachments. Null or empty input
 * completes with an IllegalArgumentException error, so the repository is only called with at least
 * one item.
 */
package com.stepstone.feature.filemanager.domain.interactor

import app.model.SCFileInfoPresentationModel
import app.transform.CompletableUseCase
import app.upload.repository.AttachmentRepository
import com.stepstone.base.domain.interactor.GetOffersUseCaseContract
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCStoreAttachmentFilesUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: AttachmentRepository
) : CompletableUseCase<List<SCFileInfoPresentationModel>>(
    threadExecutor, postExecutionThread, rxFactory
), GetOffersUseCaseContract {

    override fun buildUseCaseCompletable(params: List<SCFileInfoPresentationModel>?): Completable {
        return when {
            // Unlike the single-file store use case, these models are passed on unchanged, so each
            // one keeps the state it already has.
            params != null && params.isNotEmpty() -> fileManagerRepository.uploadAttachments(params)
            else -> Completable.error(IllegalArgumentException("Attachments list to save in DB shouldn't be empty"))
        }
    }

}
