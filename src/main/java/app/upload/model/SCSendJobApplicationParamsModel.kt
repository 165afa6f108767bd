/*
 * Inputs for sending a job application: listing id, optional cover letter, already uploaded and
 * local attachments, screening answers and an optional callback receiving upload queue progress.
 */
package app.upload.model

import app.model.SCUserAttachmentModel
import app.screening.model.ScreeningAnswerModel

data class SCSendJobApplicationParamsModel(
    val listingServerId: String,
    val coverLetterContent: String?,
    val uploadedAttachments: List<UploadedAttachment>?,
    val localAttachments: List<SCUserAttachmentModel> = emptyList(),
    val screeningAnswerModelList: List<ScreeningAnswerModel>? = null,
    val afterAttachmentUploadAdditionalOperation: ((SCAttachmentSuccessfulUploadQueueInfo) -> Unit)? = null
)
