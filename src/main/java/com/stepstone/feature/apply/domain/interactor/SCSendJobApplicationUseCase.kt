/*
 * Sends a job application: local attachments are uploaded first, then the listing is submitted
 * with the earlier and the new uploads, and the result is mapped to the success model. Each local
 * file is uploaded with one retry, saved through the synchronisation proxy, and added to the
 * instance list uploadedAttachments. That list is cleared at the start of each run and later read
 * to build the submitted params, so the upload step must come before the submit step. Trace events
 * track counts, sizes, retries and the send outcome, and the listing callbacks are paused and
 * resumed around the uploads.
 */
package com.stepstone.feature.apply.domain.interactor

import android.net.Uri
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.exception.SendJobApplicationException
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper
import com.stepstone.feature.apply.domain.mapper.SCJobApplicationSuccessResponseMapper
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.flow.ApplicationResponseMapper
import app.flow.ListingCallbacks
import app.flow.ListingSubmitter
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import app.model.SCFileInfoPresentationModel
import app.model.SCUserAttachmentModel
import repository.AttachmentRepository
import repository.SingleAttachmentSynchronisationProxy
import app.apply.model.SCJobApplicationSuccessfulModel as JobApplicationSuccessfulModel
import app.upload.model.SCJobApplicationResponseModel as JobApplicationResponse
import app.upload.model.SCSendJobApplicationParamsModel
import app.upload.model.SCAttachmentSuccessfulUploadQueueInfo
import app.transform.SingleUseCase

class SCSendJobApplicationUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val rxFactory: SCRxFactory,
    private val applyNativeRepository: ListingSubmitter,
    private val attachmentRepository: AttachmentRepository,
    private val attachmentMapper: SCAttachmentMapper,
    private val jobApplicationSuccessResponseMapper: SCJobApplicationSuccessResponseMapper,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<JobApplicationResponse>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    private val sendApplicationTraceRepository: ApplicationResponseMapper,
    private val applyEventTrackingRepository: ListingCallbacks,
    private val singleAttachmentSynchronisationProxy: SingleAttachmentSynchronisationProxy
) : SingleUseCase<JobApplicationSuccessfulModel, SCSendJobApplicationParamsModel>(
    threadExecutor, postExecutionThread, rxFactory
) {
    /**
     * Shared by the parallel upload callbacks, so writes are made under a lock on this list.
     */
    private val uploadedAttachments: MutableList<SCUserAttachmentModel> = ArrayList()

    override fun buildUseCaseSingle(params: SCSendJobApplicationParamsModel?): Single<JobApplicationSuccessfulModel> {
        // Null params fail at once, before any trace event is sent.
        params ?: return Single.error(IllegalArgumentException("SendJobApplicationParams shouldn't be null"))

        // Counts every attachment in the application, e.g. 2 local plus 3 already uploaded gives
        // 5; a null uploaded list counts as 0.
        sendApplicationTraceRepository.onSend(
            params.localAttachments.size + (params.uploadedAttachments?.size ?: 0)
        )

        // Upload and submit errors both pass through handleSendError, so the interceptor and
        // onSendFailure see the wrapped error; stop is called only after a success has gone
        // downstream.
        return uploadLocalAttachments(params)
            .doOnSuccess(::reportAttachmentIds)
            .map { params.withUploadedAttachments(it) }
            .flatMap { sendApplication(it) }
            .onErrorResumeNext(::handleSendError)
            .doOnError(authenticationFailureInterceptor)
            .doOnSuccess { sendApplicationTraceRepository.onSendSuccess() }
            .doOnError { sendApplicationTraceRepository.onSendFailure() }
            .doAfterSuccess { sendApplicationTraceRepository.stop() }
            .map(jobApplicationSuccessResponseMapper::mapToJobApplication)
    }

    private fun uploadLocalAttachments(params: SCSendJobApplicationParamsModel): Single<List<SCUserAttachmentModel>> {
        uploadedAttachments.clear()

        val progress = params.afterAttachmentUploadAdditionalOperation?.let {
            SCAttachmentSuccessfulUploadQueueInfo(0, params.localAttachments.size)
        }
        // Attachments uploaded before this call are counted as first-try successes.
        params.uploadedAttachments?.let {
            sendApplicationTraceRepository.onUploadSucceededInFirstTry(it.size.toLong())
        }
        // With nothing to upload, the pause, start and stop callbacks are not called at all.
        if (params.localAttachments.isEmpty()) {
            return Single.just(emptyList())
        }

        // Paused here and resumed with onStop when all uploads complete, or with onStart when any
        // upload fails.
        applyEventTrackingRepository.onPause()

        return Observable.fromIterable(params.localAttachments)
            .flatMapSingle { model ->

                model.localUri?.let { localUri ->
                    model.type?.let { type ->
                        uploadAttachment(
                            Uri.parse(localUri),
                            type,
                            params.afterAttachmentUploadAdditionalOperation,
                            params.localAttachments.size
                        ).flatMap {
                            // Keeps the local identity (uuid, created time, local uri) on the
                            // server result so the saved record matches the local one.
                            val newModel = it.copy(
                                uuid = model.uuid,
                                createdTime = model.createdTime,
                                localUri = model.localUri
                            )
                            // The item is emitted only after the proxy has saved it.
                            synchroniseAttachment(newModel)
                        }
                    }
                } ?: Single.error(
                    SendJobApplicationException(
                        "Unable to send attachment, because either local uri or type is null. Attachment ID " +
                            "${model.serverId}, ${model.label}"
                    )
                )
            }
            .doOnError { applyEventTrackingRepository.onStart() }
            .doOnComplete { applyEventTrackingRepository.onStop() }
            .toList()
    }

    /**
     * Saves the attachment in the uploading state with value 0, then emits the same model
     * unchanged.
     */
    private fun synchroniseAttachment(userAttachmentModel: SCUserAttachmentModel): Single<SCUserAttachmentModel> =
        singleAttachmentSynchronisationProxy.saveAttachment(
            SCFileInfoPresentationModel(
                userAttachmentModel,
                SCFileInfoPresentationModel.FileState.UploadingState,
                0
            )
        ).andThen(Single.just(userAttachmentModel))

    private fun reportAttachmentIds(list: List<SCUserAttachmentModel>) {
        // An empty list reports no size.
        if (list.isNotEmpty()) {
            // Records the attachments' total size.
            sendApplicationTraceRepository.onAttachmentsSize(list.map { it.size }.sum())
        }
    }

    /**
     * Traces a first-try success or failure, then after the single retry records a final failure;
     * the later success hook runs whichever attempt succeeded.
     */
    private fun uploadAttachment(
        uri: Uri,
        attachmentType: String,
        listener: ((SCAttachmentSuccessfulUploadQueueInfo) -> Unit)?,
        totalPreviousAttachmentsSize: Int
    ) = uploadRemoteAttachment(uri, attachmentType)
        .doOnSuccess {
            sendApplicationTraceRepository.onUploadSucceededInFirstTry()
        }
        .doOnError {
            sendApplicationTraceRepository.onUploadFailedInFirstTry()
        }
        // a failed upload is retried once
        .onErrorResumeNext { _: Throwable ->
            uploadRemoteAttachment(uri, attachmentType)
        }
        .doOnSuccess {
            // Adding and reading the size in one locked block gives each listener call its own
            // count; with 3 files the listener gets 1/3, 2/3, 3/3 in completion order.
            val uploadedCount = synchronized(uploadedAttachments) {
                uploadedAttachments.add(it)
                uploadedAttachments.size
            }
            listener?.invoke(SCAttachmentSuccessfulUploadQueueInfo(uploadedCount, totalPreviousAttachmentsSize))
        }
        .doOnError {
            sendApplicationTraceRepository.onUploadFailedAfterRetry()
        }
        .subscribeOn(rxFactory.ioScheduler)

    private fun sendApplication(sendJobApplicationParamsModel: SCSendJobApplicationParamsModel) =
        applyNativeRepository.submitListing(
            sendJobApplicationParamsModel.listingServerId,
            sendJobApplicationParamsModel.coverLetterContent,
            sendJobApplicationParamsModel.uploadedAttachments,
            sendJobApplicationParamsModel.screeningAnswerModelList
        )

    /**
     * Labels the failure with its source and hands the result back as the replacement Single.
     */
    private fun handleSendError(throwable: Throwable) =
        authenticationFailureSourceAppender.apply(
            throwable,
            "Apply - sending application"
        )

    private fun uploadRemoteAttachment(uri: Uri, attachmentType: String) =
        attachmentRepository.uploadAttachment(uri, attachmentType)

    /**
     * A null or empty list keeps the params unchanged; otherwise the instance list of uploads is
     * appended.
     */
    private fun SCSendJobApplicationParamsModel.withUploadedAttachments(uploadedAttachmentsParams: List<SCUserAttachmentModel>?) =
        if (uploadedAttachmentsParams.isNullOrEmpty()) {
            this
        } else {
            appendUploadedAttachments()
        }

    /**
     * Uses the instance list of uploads, not the list passed in; if params have no uploaded
     * attachments, the new uploads form the list on their own.
     */
    private fun SCSendJobApplicationParamsModel.appendUploadedAttachments(): SCSendJobApplicationParamsModel {
        // Works on a new list, e.g. 2 earlier attachments plus 3 new uploads give a list of 5 in
        // the copied params.
        return this.copy(uploadedAttachments = (this.uploadedAttachments?.toMutableList() ?: mutableListOf()).apply {
            val uploadedAttachment =
                attachmentMapper.toAttachments(this@SCSendJobApplicationUseCase.uploadedAttachments)!!
            this.addAll(uploadedAttachment)
        })
    }
}
