/*
 * Holds one job offer as an immutable value that can be written with Java serialization; its
 * applied state is derived from the apply status rather than stored.
 */
package app.model

import java.io.Serializable

data class OfferModel(
    val id: String,
    val title: String,
    val jobCountryCode: String? = null,
    val jobCompanyId: Long? = null,
    val companyName: String,
    val companyLogoUrl: String,
    val datePosted: Long,
    val dateExpire: Long,
    val dateOriginal: Long,
    val location: String,
    val salary: String,
    val salaryDetailsModel: SalaryDetailsModel?,
    val employmentType: String?,
    val sector: String?,
    val type: ListingViewMode?,
    val applyType: ApplyType? = null,
    val section: String,
    val isSaved: Boolean = false,
    val isAlreadySeen: Boolean = false,
    val applyStatus: ApplyStatusModel? = null,
    val listingPerformance: Double? = null,
    val listingLabels: List<String> = emptyList(),
) : Serializable {
    /**
     * Computed on each read, so it follows applyStatus; a null status gives false.
     */
    val isAlreadyApplied: Boolean
        get() {
            return applyStatus?.hasValidDateApplied() == true
        }
}
