/*
 * Submits a job application. The request is built from the listing id, the cover letter, the
 * attachments mapped to API form and the screening answers mapped by ScreeningQuestionsMapper. It
 * is then executed synchronously, and the result is mapped to the response model. An exception
 * thrown while building or executing the request reaches the subscriber as an error, and the
 * blocking call runs on whatever thread the subscription uses.
 */
package com.stepstone.feature.apply.data.repository

import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper
import com.stepstone.feature.apply.data.mapper.SCJobApplicationMapper
import com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper
import app.flow.ListingSubmitter
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Single
import app.screening.model.ScreeningAnswerModel
import app.upload.model.SCJobApplicationResponseModel as JobApplicationResponse
import app.upload.model.UploadedAttachment

@Singleton
class ApplyNativeRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val attachmentMapper: SCAttachmentMapper,
    private val jobApplicationMapper: SCJobApplicationMapper,
    private val screeningQuestionsMapper: ScreeningQuestionsMapper
) : ListingSubmitter {

    /**
     * The work is deferred inside Single.u and runs only when that wrapper is run, not when this
     * method is called.
     */
    override fun submitListing(
        listingServerId: String,
        coverLetterContent: String?,
        attachments: List<UploadedAttachment>?,
        screeningAnswerModelList: List<ScreeningAnswerModel>?
    ): Single<JobApplicationResponse?> =
        Single.fromCallable {
            // Null attachments or answers are handed to the mappers as null. For a null list, the
            // attachment mapper returns null.
            val request = requestFactory.createApplyRequest(
                    listingServerId = listingServerId,
                    coverLetterContent = coverLetterContent,
                    attachments = attachmentMapper.toApiAttachments(attachments),
                    screeningAnswerList = screeningQuestionsMapper.mapAnswers(screeningAnswerModelList)
            )
            // Blocks the current thread until the network response arrives.
            val jobApplicationApiResult = requestManager.executeSync(request)
            // data may be null, but the mapper always builds an object. This matters because a
            // null returned from fromCallable would make the Single fail.
            jobApplicationMapper.map(jobApplicationApiResult.data)
        }
}
