package app.flow

import app.screening.model.ScreeningAnswerModel
import app.upload.model.SCJobApplicationResponseModel as JobApplicationResponse
import app.upload.model.UploadedAttachment
import io.reactivex.Single

/** Submits an application for a listing with its cover letter, attachments and screening answers. */
interface ListingSubmitter {

    /**
     * Returns a Single that emits the server's response for the listing identified by
     * listingServerId; either list may be empty.
     */
    fun submitListing(
        listingServerId: String,
        coverLetterContent: String?,
        attachments: List<UploadedAttachment>?,
        screeningAnswerModelList: List<ScreeningAnswerModel>?
    ): Single<JobApplicationResponse?>
}
