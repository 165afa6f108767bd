/*
 * Uploads a file, given by its uri, through the attachment repository and records a tracking event
 * for the upload's success or failure. Null params or a null uri give an error Single without
 * uploading. The attachment type is renamed for the upload request, but tracking resolves the raw
 * type.
 */
package com.stepstone.feature.apply.domain.interactor

import com.stepstone.base.util.SCAttachmentTypeResolver
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import javax.inject.Inject
import app.model.SCUserAttachmentModel
import repository.AttachmentRepository
import repository.EventTrackingRepository
import app.upload.model.SCUploadFileParamsModel
import app.transform.SingleUseCase

class SCSendFileUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val attachmentRepository: AttachmentRepository,
    private val eventTrackingRepository: EventTrackingRepository,
    private val attachmentTypeResolver: SCAttachmentTypeResolver
) : SingleUseCase<SCUserAttachmentModel, SCUploadFileParamsModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: SCUploadFileParamsModel?): Single<SCUserAttachmentModel> {
        val uri = params?.uri
        // Both checks are needed: params may be present with a null uri, and the check lets uri be
        // used below as non-null.
        if (params == null || uri == null) {
            return Single.error(IllegalStateException("uri must be provided"))
        }
        // The tracking hooks only observe the result; a failed upload still reaches the subscriber
        // as an error.
        return attachmentRepository.uploadAttachment(uri, params.attachmentType.toTrackingDocumentType())
            .doOnSuccess { trackUploadSuccess(params.attachmentType) }
            .doOnError { trackUploadFailure(params.attachmentType) }
    }

    private fun trackUploadSuccess(attachmentType: String) {
        eventTrackingRepository.trackFileUploadCompleted(attachmentTypeResolver.resolveType(attachmentType))
    }

    private fun trackUploadFailure(attachmentType: String) {
        eventTrackingRepository.trackFileUploadFailed(attachmentTypeResolver.resolveType(attachmentType))
    }

    /**
     * "Document" becomes "OTHER", "CV" stays "CV", and any other string, such as "Photo", passes
     * through unchanged.
     */
    private fun String.toTrackingDocumentType(): String {
        var documentType = this
        if (documentType == "Document") {
            documentType = "OTHER"
        } else if (documentType == "CV") {
            documentType = "CV"
        }
        return documentType
    }
}
