/*
 * Works out what a job listing shows for its application state: an icon resource, a label text and
 * a call-to-action text, plus two status checks on an offer. The apply types NATIVE, INTERNAL,
 * ATSI_PARTIAL and ATSI count as in-app applications, and that split chooses between the pending
 * variants throughout. Label texts come from SCResourcesRepository, and flagged listings get a
 * date label from DateFormatter.
 */
package com.stepstone.base.util

import com.stepstone.base.core.common.data.SCResourcesRepository
import javax.inject.Inject
import app.model.ApplyType
import app.model.OfferModel
import app.recommendations.RecommendedItem
import app.resources10.DrawableRes
import app.resources10.StringResources

class SCJobApplicationStateDataProvider @Inject constructor(
    private val resourceRepository: SCResourcesRepository,
    private val dateFormatter: DateFormatter,
) {

    fun isInAppApply(applyType: ApplyType?): Boolean =
        applyType == ApplyType.NATIVE
                || applyType == ApplyType.INTERNAL
                || applyType == ApplyType.ATSI_PARTIAL
                || applyType == ApplyType.ATSI

    fun getStateIconRes(listing: RecommendedItem): Int {
        return when {
            // A flagged listing takes precedence over an applied one. An applied listing gets the
            // pending icon for in-app types and the question icon otherwise, and 0 means no icon.
            listing.isFlagged -> DrawableRes.ic_applied_checkmark_16dp
            listing.isApplied && isInAppApply(listing.contractType) -> DrawableRes.ic_application_state_pending_16dp
            listing.isApplied && !isInAppApply(listing.contractType) -> DrawableRes.ic_status_question_16dp
            else -> 0
        }
    }

    fun getStateLabel(listing: RecommendedItem): String? {
        with(listing) {
            when {
                // Any applied listing is matched on details.state, so details must be non-null
                // whenever isApplied is true or the !! throws.
                isApplied && details!!.state == "PENDING_WAITING_FOR_CV" -> {
                    return resourceRepository.getString(StringResources.listing_header_application_state_label_pending_add_cv)
                }

                isApplied && details!!.state == "PENDING" && isInAppApply(contractType) -> {
                    return resourceRepository.getString(StringResources.listing_header_application_state_label_pending)
                }

                isApplied && details!!.state == "PENDING" && !isInAppApply(contractType) -> {
                    return resourceRepository.getString(StringResources.listing_header_application_state_label_pending_have_you_applied)
                }
            }
            // A flagged listing whose state matched none of the cases above falls through to the
            // date label. When none of these cases applies, the method returns null.
            if (isFlagged) {
                // The date is converted with toLong and passed with false to the formatter, and a
                // missing details or dateApplied throws here.
                val dateAppliedL = details!!.dateApplied!!.toLong()
                return dateFormatter.getAlreadyAppliedLabel(dateAppliedL, false)
            }
        }

        return null
    }

    fun getCtaTextRes(applyType: ApplyType?): Int {
        return if (isInAppApply(applyType))
            StringResources.listing_header_cta_complete_your_application
        else
            StringResources.generic_mark_as_applied
    }

    /**
     * An offer is applicable only when it has a non-empty apply state other than the two pending
     * states, so a null applyStatus gives false.
     */
    fun isApplicable(listing: OfferModel) =
        !listing.applyStatus?.state.isNullOrEmpty()
                && listing.applyStatus?.state != "PENDING"
                && listing.applyStatus?.state != "PENDING_WAITING_FOR_CV"

    /**
     * A missing applyStatus reads as not flagged.
     */
    fun hasAppliedFlag(listing: OfferModel) = listing.applyStatus?.isPending() ?: false
}
