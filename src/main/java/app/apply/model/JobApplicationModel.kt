/*
 * Holds one job application's data: the listing plus an optional cover letter, uploaded and local
 * attachments, and screening questions and answers.
 */
package app.apply.model

import app.model.ListingModel
import app.model.SCUserAttachmentModel
import app.screening.model.ScreeningAnswerModel
import app.screening.model.ScreeningQuestionModel

/**
 * Only listing is required; every other field defaults to null.
 */
data class JobApplicationModel(
    val listing: ListingModel,
    val coverLetter: String? = null,
    val uploadedAttachments: List<SCUserAttachmentModel>? = null,
    val localAttachments: List<SCUserAttachmentModel>? = null,
    val screeningQuestions: List<ScreeningQuestionModel>? = null,
    val screeningAnswers: List<ScreeningAnswerModel>? = null
)
