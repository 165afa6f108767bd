/*
 * Fetches the attachment presentation models of one type from the repository. A null or empty type
 * is rejected with an IllegalArgumentException error Single before any repository call is made.
 */
package com.stepstone.feature.filemanager.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.upload.repository.AttachmentRepository
import io.reactivex.Single
import app.model.SCFileInfoPresentationModel
import toothpick.InjectConstructor
import app.transform.SingleUseCase

@InjectConstructor
class SCGetAttachmentFilesWithTypeUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: AttachmentRepository
) : SingleUseCase<List<SCFileInfoPresentationModel>, String>(threadExecutor, postExecutionThread, rxFactory) {


    override fun buildUseCaseSingle(params: String?): Single<List<SCFileInfoPresentationModel>> {
        return when {
            // Only null and "" are caught here; a whitespace-only type such as " " is passed on to
            // the repository.
            params == null || params.isEmpty() -> Single.error(IllegalArgumentException("Attachment type shouldn't be empty or null"))
            else -> fileManagerRepository.getAttachmentsByType(params)
        }

    }
}
