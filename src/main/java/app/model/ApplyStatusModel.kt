/*
 * Serializable record of one application's status, with helpers that classify the state string and
 * check that an applied date is set.
 */
package app.model

import java.io.Serializable

data class ApplyStatusModel(
    val listingServerId: String?,
    val dateApplied: String?,
    var state: String?,
    val id: Int? = null
) : Serializable {

    /**
     * True only when the text is non-null, non-empty and not numerically zero; toLong throws
     * NumberFormatException on non-integer text.
     */
    fun hasValidDateApplied() = dateApplied != null && dateApplied.isNotEmpty() && dateApplied.toLong() != 0L

    fun isFinished() = state == "FINISHED"

    fun isPending() = state == "PENDING"
        || state == "PENDING_WAITING_FOR_CV"

    override fun toString(): String {
        return "SCApplyStatusModel(listingServerId=$listingServerId, dateApplied=$dateApplied, state=$state, id=$id)"
    }
}
