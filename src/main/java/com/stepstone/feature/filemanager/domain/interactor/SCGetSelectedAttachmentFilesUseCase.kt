/*
 * Returns the repository's pending attachments as presentation models and takes no input. The
 * class also implements GetOffersWithParamsUseCaseContract, so it can be injected wherever that
 * contract is expected.
 */
package com.stepstone.feature.filemanager.domain.interactor

import com.stepstone.base.domain.interactor.GetOffersWithParamsUseCaseContract
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.upload.repository.AttachmentRepository
import io.reactivex.Single
import app.model.SCFileInfoPresentationModel
import toothpick.InjectConstructor
import app.transform.SingleUseCase

@InjectConstructor
class SCGetSelectedAttachmentFilesUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: AttachmentRepository
) : SingleUseCase<List<SCFileInfoPresentationModel>, Unit>(threadExecutor, postExecutionThread, rxFactory),
    GetOffersWithParamsUseCaseContract {

    /**
     * The Unit params are not used, so null and non-null params behave alike.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<List<SCFileInfoPresentationModel>> {
        // Repository errors reach the subscriber unchanged, because no error handling is added
        // here.
        return fileManagerRepository.getPendingAttachments()
    }
}
