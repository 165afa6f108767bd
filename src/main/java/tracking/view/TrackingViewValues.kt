/*
 * Builds a pipe-separated tracking string from a listing's location, salary, employment type and
 * sector, tagged L_, S_, E_ and C_. It returns null when all four are null or empty.
 */
package tracking.view

import app.model.ListingModel
import app.util.CollectionUtils

fun ListingModel.buildTrackingValues(): String? {
    val locationTrackingValue = this.location.withPrefix("L_")
    val salaryTrackingValue = this.salary.withPrefix("S_")
    val employmentTypeTrackingValue = this.employmentType.withPrefix("E_")
    val sectorTrackingValue = this.sector.withPrefix("C_")

    // For example, if only the sector "IT" is set, C_IT is the sole non-null part.
    return if (listOf(locationTrackingValue, salaryTrackingValue, employmentTypeTrackingValue, sectorTrackingValue).all { it.isNullOrEmpty() }) {
        null
    } else {
        CollectionUtils.join("|", locationTrackingValue, salaryTrackingValue, employmentTypeTrackingValue, sectorTrackingValue)
    }
}

private fun String?.withPrefix(prefix: String): String? = if (this.isNullOrEmpty()) null else "$prefix$this"
