/*
 * Submits a job application. The application model is mapped into send parameters, with uploaded
 * attachments converted by SCAttachmentMapper. The listing is then marked outdated, and only after
 * that is the send started. The result goes to the observer the caller supplies.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import app.apply.model.JobApplicationModel
import app.apply.model.SCJobApplicationSuccessfulModel as JobApplicationSuccessfulModel
import app.upload.model.SCSendJobApplicationParamsModel
import app.upload.model.SCAttachmentSuccessfulUploadQueueInfo
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper
import com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase
import com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase
import javax.inject.Singleton
import toothpick.InjectConstructor
import io.reactivex.observers.DisposableSingleObserver

@Singleton
@InjectConstructor
class JobApplicationSender(
    private val attachmentMapper: SCAttachmentMapper,
    private val markListingAsOutdatedUseCase: SCMarkListingAsOutdatedUseCase,
    private val sendJobApplicationUseCase: SCSendJobApplicationUseCase
) {

    /**
     * onUploadProgress is forwarded as the operation run after each attachment upload. With the
     * default null, no such operation is set.
     */
    fun submit(jobApplicationModel: JobApplicationModel,
               onUploadProgress: ((SCAttachmentSuccessfulUploadQueueInfo) -> Unit)? = null,
               resultObserver: DisposableSingleObserver<JobApplicationSuccessfulModel>) {
        val applicationParams =
                SCSendJobApplicationParamsModel(
                        listingServerId = jobApplicationModel.listing.serverId,
                        coverLetterContent = jobApplicationModel.coverLetter,
                        uploadedAttachments = attachmentMapper.toAttachments(jobApplicationModel.uploadedAttachments),
                        localAttachments = jobApplicationModel.localAttachments ?: emptyList(),
                        screeningAnswerModelList = jobApplicationModel.screeningAnswers,
                        afterAttachmentUploadAdditionalOperation = onUploadProgress)

        // The outdated marking is started before the send and has no observer, so its result is
        // not handled here.
        markListingAsOutdatedUseCase.execute(params = SCMarkListingAsOutdatedUseCase.Params(listingServerId = jobApplicationModel.listing.serverId))
        // Success or failure of the send reaches only resultObserver.
        sendJobApplicationUseCase.execute(resultObserver, applicationParams)
    }
}
