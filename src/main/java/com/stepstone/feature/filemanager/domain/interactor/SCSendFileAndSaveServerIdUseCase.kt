/*
 * Uploads a locally stored attachment, then saves the uploaded model through the synchronisation
 * proxy and emits that model. Before it is saved, the upload result is overwritten with the
 * caller's uuid, creation time and local uri, so those three values come from the input and not
 * from the upload response. Upload success and upload failure are each reported to event tracking
 * with the resolved attachment type. Missing params, a missing path or a missing type fail the
 * Single without calling the repository.
 */
package com.stepstone.feature.filemanager.domain.interactor

import android.net.Uri
import com.stepstone.base.util.SCAttachmentTypeResolver
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.model.SCFileInfoPresentationModel
import app.model.SCUserAttachmentModel
import repository.AttachmentRepository
import repository.EventTrackingRepository
import repository.SingleAttachmentSynchronisationProxy
import io.reactivex.Single
import toothpick.InjectConstructor
import app.transform.SingleUseCase

@InjectConstructor
class SCSendFileAndSaveServerIdUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val attachmentRepository: AttachmentRepository,
    private val singleAttachmentSynchronisationProxy: SingleAttachmentSynchronisationProxy,
    private val eventTrackingRepository: EventTrackingRepository,
    private val attachmentTypeResolver: SCAttachmentTypeResolver
) : SingleUseCase<SCUserAttachmentModel, SCUserAttachmentModel>(
threadExecutor, postExecutionThread, rxFactory
) {

    override fun buildUseCaseSingle(params: SCUserAttachmentModel?): Single<SCUserAttachmentModel> {
        return when {
            // A null params yields an error Single instead of throwing, so subscribers receive it
            // through onError.
            params != null ->
                uploadLocalAttachment(
                    attachmentPath = params.localUri,
                    attachmentType = params.type
                ).flatMap { uploadedAttachment ->
                    synchroniseAttachment(
                        uploadedAttachment.copy(
                            uuid = params.uuid,
                            createdTime = params.createdTime,
                            localUri = params.localUri
                        )
                    )
                }
            else -> Single.error(IllegalArgumentException("Attachment param shouldn't be empty"))
        }
    }

    private fun uploadLocalAttachment(
        attachmentPath: String?,
        attachmentType: String?
    ): Single<SCUserAttachmentModel> = when {
        // The else branch returns its error before any upload is attempted, so no tracking event
        // is sent in that case.
        attachmentPath != null && attachmentType != null -> {
            val localUri = Uri.parse(attachmentPath)
            attachmentRepository
                .uploadAttachment(localUri, attachmentType)
                .doOnSuccess {
                    // doOnSuccess and doOnError are side effects only; the upload result or error
                    // passes on unchanged to the flatMap in buildUseCaseSingle.
                    trackUploadSuccess(attachmentType)
                }.doOnError {
                    trackUploadFailure(attachmentType)
                }
        }
        else -> Single.error(Exception("Unable to send attachment, because either local uri or type is null."))
    }

    /**
     * The model is wrapped with FailedState and 0 before saving; andThen emits the same model only
     * after that save completes, and a save error fails the whole Single.
     */
    private fun synchroniseAttachment(userAttachmentModel: SCUserAttachmentModel): Single<SCUserAttachmentModel> =
        singleAttachmentSynchronisationProxy
            .saveAttachment(SCFileInfoPresentationModel(userAttachmentModel, SCFileInfoPresentationModel.FileState.FailedState, 0))
            .andThen(Single.just(userAttachmentModel))

    private fun trackUploadSuccess(type: String) {
        eventTrackingRepository.trackFileUploadCompleted(attachmentTypeResolver.resolveType(type))
    }

    private fun trackUploadFailure(type: String) {
        eventTrackingRepository.trackFileUploadFailed(attachmentTypeResolver.resolveType(type))
    }

}
