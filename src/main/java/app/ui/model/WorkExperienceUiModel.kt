/*
 * Holds one job entry for display; its ids, dates and current flag may be absent.
 */
package app.ui.model

data class WorkExperienceUiModel(
    val id: Int? = null,
    val position: String,
    val companyName: String,
    val startDate: MonthYearDateModel?,
    val endDate: MonthYearDateModel?,
    val isCurrent: Boolean? = null,
    val localId: String? = null
)
