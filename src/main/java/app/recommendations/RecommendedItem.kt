/*
 * Common read-only view of a recommendable job; isApplied and isFlagged have defaults derived from
 * details, so implementers only need to supply details.
 */
package app.recommendations

import app.model.ApplyStatusModel
import app.model.ApplyType

/**
 * Interface representing an item that can be recommended to a user.
 */
interface RecommendedItem {
    val location: String
    val companyName: String
    val salaryMin: Long?
    val isRemote: Boolean
    val tags: List<String>
    /**
     * Needs both non-null details and a non-null state. isFlagged, below it, is false when details
     * is null and otherwise returns the result of hasValidDateApplied.
     */
    val isApplied: Boolean
        get() = details?.state != null
    val isAlreadySeen: Boolean
    val title: String
    val description: String
    val contractType: ApplyType?
    val salaryMax: Long?
    val rating: Double?
    val distance: Double?
    val url: String
    val logoUrl: String
    val viewCount: Long?
    val details: ApplyStatusModel?
    val isFlagged: Boolean
        get() = details?.hasValidDateApplied() ?: false
    val category: String
}
